/*
 * Shows locally stored favourite songs in a vertical list, read through DataHelper rather than the
 * network; subclasses change the source by overriding loadSongs. Taps go to a SongPlayListener for
 * this fragment.
 */
package app.browse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.adapter.SongAdapter;
import app.model.SongItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.DataHelper;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    ApiClient api;
    DataHelper dataHelper;
    ArrayList<SongItem> songs = new ArrayList<>();
    RecyclerView list;
    ProgressBar progressBar;
    FrameLayout emptyView;
    String sourceKey = "favourite";
    /**
     * Defaults to true here; DownloadsFragment sets it to false.
     */
    boolean online = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_albums, container, false);
        api = new ApiClient(getActivity());
        dataHelper = new DataHelper(getActivity());
        list = view.findViewById(R.id.rv_albums);
        progressBar = view.findViewById(R.id.pb_albums);
        emptyView = view.findViewById(R.id.fl_empty);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadSongs();
        return view;
    }

    void loadSongs() {
        songs.addAll(dataHelper.getFavourites());
        showList(getString(R.string.err_no_songs_found));
    }

    void showList(String error) {
        // A new adapter is built on every call over the same songs list. An empty list shows the
        // given message with no retry button, since a null retry hides it in
        // BrowseHelper.showError.
        list.setAdapter(new SongAdapter(getActivity(), songs, new SongPlayListener(this)));
        if (songs.isEmpty()) {
            BrowseHelper.showError(emptyView, error, null);
        }
    }
}
