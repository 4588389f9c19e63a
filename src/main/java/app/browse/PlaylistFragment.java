/*
 * Lists latest songs page by page in a vertical list with a search filter, and for the playlist
 * key also loads server playlists into a separate container. Subclasses change sourceKey in their
 * constructor, before onCreateView runs, to switch the server playlists off. Results arrive in a
 * PlaylistSongsCallback and taps go to a PlaylistPlayListener.
 */
package app.browse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.adapter.SongAdapter;
import app.model.SongItem;
import app.task.ServerPlaylistTask;
import app.task.SongListTask;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;

import java.util.ArrayList;

public class PlaylistFragment extends Fragment {
    ApiClient api;
    SongAdapter adapter;
    SearchView searchView;
    String sourceKey = "playlist";
    ArrayList<SongItem> songs = new ArrayList<>();
    RecyclerView songsRecycler;
    FrameLayout emptyView;
    ProgressBar progressBar;
    String errorMessage;
    int page = 1;
    boolean noSongs;
    boolean loading;
    boolean refreshing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        api = new ApiClient(getActivity());
        songsRecycler = view.findViewById(R.id.rv_albums);
        progressBar = view.findViewById(R.id.pb_albums);
        emptyView = view.findViewById(R.id.fl_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        songsRecycler.setLayoutManager(layoutManager);
        songsRecycler.addOnScrollListener(new RecentScrollListener(this, layoutManager));
        // Only the exact key "playlist" triggers this request; AllSongsFragment's "all_songs"
        // skips it.
        if (sourceKey.equals("playlist")) {
            new ServerPlaylistTask(view.findViewById(R.id.ll_server_playlists), BrowseHelper.request(api, "playlist_list", 1, "")).execute();
        }
        loadSongs();
        // Enabling the menu is what makes onCreateOptionsMenu run and install the search view with
        // PlaylistFilterListener as its query listener.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        searchView = BrowseHelper.searchMenu(menu, inflater, new PlaylistFilterListener(this));
    }

    void loadSongs() {
        if (api.isNetworkAvailable()) {
            // Each request asks for latest_songs at the current page, starting at 1. Offline,
            // loading is cleared and errorMessage set so updateEmptyView can show the internet
            // panel when no songs are listed.
            new SongListTask(new PlaylistSongsCallback(this), BrowseHelper.request(api, "latest_songs", page, "")).execute();
        } else {
            loading = false;
            errorMessage = getString(R.string.err_internet_not_conn);
            updateEmptyView();
        }
    }

    void showSongs() {
        // A refresh keeps the current adapter, which already wraps songs, and only notifies; the
        // first load builds the adapter and checks the empty state.
        if (refreshing) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new SongAdapter(getActivity(), songs, new PlaylistPlayListener(this));
            songsRecycler.setAdapter(adapter);
            updateEmptyView();
        }
    }

    void updateEmptyView() {
        if (songs.size() > 0) {
            songsRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            songsRecycler.setVisibility(View.GONE);
            // The panel gets no retry button because null is passed.
            BrowseHelper.showError(emptyView, errorMessage, null);
        }
    }
}
