/*
 * Shows albums in a two-column grid that grows a page at a time as the user scrolls. loadAlbums
 * starts an AlbumListTask for the current page. AlbumListCallback then either appends the results,
 * raises page and calls showAlbums, or sets errorMessage and calls updateEmptyView. The scroll
 * listener checks loading and noAlbums before each later load, and sets refreshing first, so
 * showAlbums notifies the existing adapter instead of building a new one. Item taps go to
 * ApiClient.selectItem, and a search submit opens a separate search fragment.
 */
package app.browse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.RecyclerClickDetector;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

import app.adapter.AlbumGridAdapter;
import app.model.AlbumItem;
import app.task.AlbumListTask;

public class AlbumsFragment extends Fragment
{
    AlbumGridAdapter adapter;
    ApiClient api;
    ArrayList<AlbumItem> albums;
    RecyclerView albumList;
    FrameLayout emptyView;
    String errorMessage;
    GridLayoutManager layoutManager;
    /**
     * Set true by the scroll listener before a page request. Set back to false when the request
     * ends or no network is found, which blocks overlapping loads.
     */
    Boolean loading = Boolean.valueOf(false);
    CircularProgressBar progressBar;
    /**
     * The next page to request. It starts at 1 and rises by one for each non-empty page, so after
     * two pages it is 3.
     */
    int page = 1;
    SearchView.OnQueryTextListener queryListener = new AlbumSearchQueryListener(this);
    SearchView searchView;
    /**
     * Becomes true once the server returns an empty page, which stops further scroll loads.
     */
    Boolean noAlbums = Boolean.valueOf(false);
    /**
     * Once true, showAlbums keeps the current adapter and only notifies it. DelayedReloadTask sets
     * it before each scroll-triggered load.
     */
    Boolean refreshing = Boolean.valueOf(false);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View view = layoutInflater.inflate(R.layout.fragment_albums, parent, false);
        this.api = new ApiClient(getActivity(), new AlbumsApiListener(this));
        this.albums = new ArrayList<>();
        this.progressBar = (CircularProgressBar) view.findViewById(R.id.pb_albums);
        this.emptyView = (FrameLayout) view.findViewById(R.id.fl_empty);
        this.albumList = (RecyclerView) view.findViewById(R.id.rv_albums);
        // Two columns; AlbumSpanSizeLookup lets header items fill a whole row.
        this.layoutManager = new GridLayoutManager(getActivity(), 2);
        this.layoutManager.setSpanSizeLookup(new AlbumSpanSizeLookup(this));
        this.albumList.setLayoutManager(this.layoutManager);
        this.albumList.setItemAnimator(new DefaultItemAnimator());
        this.albumList.setHasFixedSize(true);
        this.albumList.addOnItemTouchListener(new RecyclerClickDetector(getActivity(), new AlbumItemClickListener(this)));
        this.albumList.addOnScrollListener(new AlbumEndlessScrollListener(this, this.layoutManager));
        // First page load; later pages come from the scroll listener attached just above.
        loadAlbums();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater menuInflater)
    {
        // Clears the menu first so only the items from menu_search remain.
        optionsMenu.clear();
        menuInflater.inflate(R.menu.menu_search, optionsMenu);
        MenuItemCompat.setShowAsAction(optionsMenu.findItem(R.id.menu_search), 9);
        this.searchView = (SearchView) optionsMenu.findItem(R.id.menu_search).getActionView();
        this.searchView.setOnQueryTextListener(this.queryListener);
    }

    final void loadAlbums()
    {
        // Builds an album_list request for the current page, and passes the same page number to
        // the task as its argument.
        if(this.api.isNetworkAvailable())
        {new AlbumListTask(new AlbumListCallback(this), this.api.buildRequest("album_list", this.page, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null)).execute(new String[]{String.valueOf(this.page)});}
        else
        {
            // Releasing the flag lets a later scroll or retry start a load again.
            this.loading = Boolean.valueOf(false);
            this.errorMessage = getString(R.string.err_internet_not_conn);
            updateEmptyView();
        }
    }

    final void showAlbums()
    {
        // For scroll-triggered loads the existing adapter is only told the data changed. The first
        // page builds a new adapter over albums and attaches it.
        if(this.refreshing.booleanValue()) {this.adapter.notifyDataSetChanged();}
        else
        {
            this.adapter = new AlbumGridAdapter(getActivity(), this.albums, true);
            this.albumList.setAdapter(this.adapter);
            updateEmptyView();
        }
    }

    public void updateEmptyView()
    {
        // With any album loaded the grid takes priority over the error, so a failed later page
        // keeps the loaded albums visible.
        if(this.albums.size() > 0)
        {
            this.albumList.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            return;
        }
        View convertView = null;
        this.albumList.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.VISIBLE);
        // Removes the previous error layout so repeated errors do not stack layouts.
        this.emptyView.removeAllViews();
        LayoutInflater inf = (LayoutInflater) getContext().getSystemService("layout_inflater");
        // Chooses the layout by comparing errorMessage with three error strings. Each layout must
        // contain tv_empty_msg and btn_empty_try.
        if(this.errorMessage.equals(getString(R.string.err_no_albums_found)))
        {convertView = inf.inflate(R.layout.layout_err_nodata, null);}
        else
        {
            if(this.errorMessage.equals(getString(R.string.err_internet_not_conn)))
            {convertView = inf.inflate(R.layout.layout_err_internet, null);}
            else if(this.errorMessage.equals(getString(R.string.err_server)))
            {convertView = inf.inflate(R.layout.layout_err_server, null);}
        }
        ((TextView) convertView.findViewById(R.id.tv_empty_msg)).setText(this.errorMessage);
        // Retry calls loadAlbums, which requests the same page number again.
        convertView.findViewById(R.id.btn_empty_try).setOnClickListener(new AlbumRetryListener(this));
        this.emptyView.addView(convertView);
    }
}
