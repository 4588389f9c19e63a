/*
 * Base for fragments that fetch albums from the API into a two-column grid, with a search menu, a
 * retry action and an error panel when the list is empty. A subclass calls findViews first, which
 * creates the ApiClient and grid, then sets queryListener and retryListener, and implements
 * loadAlbums by calling the three-argument form with its method and id. page starts at 1 and is
 * sent with every request.
 */
package app.browse;

import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.adapter.AlbumGridAdapter;
import app.callback.ItemSelectListener;
import app.common.AlbumCallback;
import app.model.AlbumItem;
import app.task.AlbumListTask;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.RecyclerClickDetector;

import java.util.ArrayList;

abstract class AlbumPagesFragment extends Fragment {
    ApiClient api;
    ArrayList<AlbumItem> albums = new ArrayList<>();
    AlbumGridAdapter albumAdapter;
    GridLayoutManager layoutManager;
    RecyclerView albumsRecycler;
    FrameLayout emptyView;
    ProgressBar progressBar;
    SearchView searchView;
    SearchView.OnQueryTextListener queryListener;
    View.OnClickListener retryListener;
    String errorMessage;
    int page = 1;
    boolean noAlbums;
    boolean loading;
    boolean refreshing;

    abstract void loadAlbums();

    void findViews(View view, ItemSelectListener selectListener, RecyclerClickDetector.OnItemClickListener clickListener) {
        // The select listener goes to the ApiClient; the click listener receives taps on grid
        // items.
        api = new ApiClient(getActivity(), selectListener);
        albumsRecycler = view.findViewById(R.id.rv_albums);
        progressBar = view.findViewById(R.id.pb_albums);
        emptyView = view.findViewById(R.id.fl_empty);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        albumsRecycler.setLayoutManager(layoutManager);
        albumsRecycler.addOnItemTouchListener(new RecyclerClickDetector(getActivity(), clickListener));
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        searchView = BrowseHelper.searchMenu(menu, inflater, queryListener);
    }

    void loadAlbums(String method, String itemId, AlbumCallback callback) {
        if (api.isNetworkAvailable()) {
            // Offline, no request is made: loading is cleared and the internet error shows, but
            // only if no albums are listed yet, with retryListener on its button.
            new AlbumListTask(callback, BrowseHelper.request(api, method, page, itemId)).execute();
        } else {
            loading = false;
            errorMessage = getString(R.string.err_internet_not_conn);
            updateEmptyView();
        }
    }

    void showAlbums() {
        // While refreshing, the adapter already wraps albums, so notifying is enough; otherwise a
        // new adapter is attached and the empty state checked.
        if (refreshing) {
            albumAdapter.notifyDataSetChanged();
        } else {
            albumAdapter = new AlbumGridAdapter(getActivity(), albums, true);
            albumsRecycler.setAdapter(albumAdapter);
            updateEmptyView();
        }
    }

    void updateEmptyView() {
        if (albums.size() > 0) {
            albumsRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            albumsRecycler.setVisibility(View.GONE);
            BrowseHelper.showError(emptyView, errorMessage, retryListener);
        }
    }
}
