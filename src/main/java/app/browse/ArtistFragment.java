/*
 * Lists artists in a three-column grid by requesting artist_list pages one after another until one
 * comes back empty or fails; ArtistListListener handles the results, taps and retries.
 */
package app.browse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.adapter.ArtistAdapter;
import app.model.ArtistItem;
import app.task.ArtistListTask;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.RecyclerClickDetector;

import java.util.ArrayList;

public class ArtistFragment extends Fragment {
    ApiClient api;
    ArrayList<ArtistItem> artists = new ArrayList<>();
    ArtistAdapter adapter;
    ProgressBar progressBar;
    FrameLayout emptyView;
    /**
     * One listener object serves as load callback, item-tap handler and retry button, so all three
     * share this fragment's state.
     */
    ArtistListListener listener = new ArtistListListener(this);
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_albums, container, false);
        api = new ApiClient(getActivity());
        progressBar = view.findViewById(R.id.pb_albums);
        emptyView = view.findViewById(R.id.fl_empty);
        RecyclerView list = view.findViewById(R.id.rv_albums);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter wraps artists by reference, so the listener only appends to that list and
        // notifies.
        adapter = new ArtistAdapter(getActivity(), artists);
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new RecyclerClickDetector(getActivity(), listener));
        loadArtists();
        return view;
    }

    void loadArtists() {
        // page starts at 1 and advances only after a non-empty page, so a retry after a failure
        // asks again for the page that failed.
        if (api.isNetworkAvailable()) {
            new ArtistListTask(listener, BrowseHelper.request(api, "artist_list", page, "")).execute();
        } else {
            // Offline, the internet error panel is shown with the listener as its retry action.
            BrowseHelper.showError(emptyView, getString(R.string.err_internet_not_conn), listener);
        }
    }
}
