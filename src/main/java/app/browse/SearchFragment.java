/*
 * Shows search results as three horizontal lists of songs, artists and albums. A spinner covers
 * loading, and a replaceable error panel appears when nothing is found. onCreateView finds every
 * view and then calls loadResults, which either runs a SearchTask whose SearchResultCallback fills
 * the lists or records a no-connection message. bindAdapters wraps the filled lists in new
 * adapters, and updateEmptyState then chooses between the error panel and the result sections. The
 * lists and errorMessage are shared state, written by the callback classes and read here.
 */
package app.browse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;
import com.velveno.utils.RecyclerClickDetector;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public class SearchFragment extends Fragment {
    /**
     * Created before anything else uses it. It supplies the two ad views, the check in loadResults
     * whose failure is reported as no internet connection, and the request handed to SearchTask.
     */
    com.velveno.utils.ApiClient adHelper;
    RecyclerView songsList;
    RecyclerView artistList;
    RecyclerView albumsList;
    app.adapter.CategoryAdapter songAdapter;
    app.adapter.ArtistAdapter artistAdapter;
    app.adapter.AlbumAdapter albumAdapter;
    /**
     * Filled by SearchResultCallback. Their sizes drive both the count labels and which sections
     * updateEmptyState shows.
     */
    ArrayList<app.model.SongItem> songs;
    ArrayList<app.model.ArtistItem> artists;
    ArrayList<app.model.AlbumItem> albums;
    LinearLayout songsSection;
    LinearLayout artistsSection;
    LinearLayout albumsSection;
    TextView seeAllSongs;
    TextView seeAllAlbums;
    TextView seeAllArtists;
    TextView artistCount;
    TextView albumCount;
    TextView songCount;
    LinearLayout resultsLayout;
    CircularProgressBar progressBar;
    FrameLayout emptyLayout;
    LinearLayout adView;
    LinearLayout adView2;
    /**
     * Compared against three error strings in updateEmptyState to choose which error layout is
     * inflated. It is also shown as that layout's message.
     */
    String errorMessage;
    SearchView searchView;
    String searchTag = "search";
    /**
     * Created once per fragment and attached to every SearchView the menu builds, so rebuilding
     * the menu keeps the same query handler.
     */
    SearchView.OnQueryTextListener queryListener = new SearchQuerySubmitListener(this);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_search, viewGroup, false);
        adHelper = new ApiClient(getActivity(), new ArtistCategoryClickCallback(this));
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.search));
        // Created before loadResults runs so the callbacks have lists to add to. Every
        // onCreateView starts them empty.
        songs = new ArrayList<>();
        artists = new ArrayList<>();
        albums = new ArrayList<>();
        adView = (LinearLayout) inflate.findViewById(R.id.ll_adView);
        adView2 = (LinearLayout) inflate.findViewById(R.id.ll_adView2);
        adHelper.showBannerAd(adView);
        adHelper.showBannerAd(adView2);
        emptyLayout = (FrameLayout) inflate.findViewById(R.id.fl_empty);
        progressBar = (CircularProgressBar) inflate.findViewById(R.id.pb_search);
        artistList = (RecyclerView) inflate.findViewById(R.id.rv_search_artist);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can serve
        // only one RecyclerView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        artistList.setLayoutManager(linearLayoutManager);
        artistList.setItemAnimator(new DefaultItemAnimator());
        artistList.setHasFixedSize(true);
        albumsList = (RecyclerView) inflate.findViewById(R.id.rv_search_albums);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        albumsList.setLayoutManager(linearLayoutManager2);
        albumsList.setItemAnimator(new DefaultItemAnimator());
        albumsList.setHasFixedSize(true);
        songsList = (RecyclerView) inflate.findViewById(R.id.rv_search_songs);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        songsList.setLayoutManager(linearLayoutManager3);
        songsList.setItemAnimator(new DefaultItemAnimator());
        songsList.setHasFixedSize(true);
        resultsLayout = (LinearLayout) inflate.findViewById(R.id.ll_search);
        songsSection = (LinearLayout) inflate.findViewById(R.id.ll_search_song);
        artistsSection = (LinearLayout) inflate.findViewById(R.id.ll_search_artist);
        albumsSection = (LinearLayout) inflate.findViewById(R.id.ll_search_albums);
        artistCount = (TextView) inflate.findViewById(R.id.tv_search_artist_tot);
        albumCount = (TextView) inflate.findViewById(R.id.tv_search_albums_tot);
        songCount = (TextView) inflate.findViewById(R.id.tv_search_songs_tot);
        seeAllArtists = (TextView) inflate.findViewById(R.id.tv_search_artist);
        seeAllSongs = (TextView) inflate.findViewById(R.id.tv_search_songs_all);
        seeAllAlbums = (TextView) inflate.findViewById(R.id.tv_search_albums);
        artistList.addOnItemTouchListener(new RecyclerClickDetector(getActivity(), new SearchArtistItemClickListener(this)));
        albumsList.addOnItemTouchListener(new RecyclerClickDetector(getActivity(), new SearchAlbumItemClickListener(this)));
        seeAllSongs.setOnClickListener(new SearchSongsClickListener(this));
        seeAllArtists.setOnClickListener(new SearchArtistClickListener(this));
        seeAllAlbums.setOnClickListener(new SearchAlbumsClickListener(this));
        // Called last, so every view the callbacks touch has already been found.
        loadResults();
        setHasOptionsMenu(true);
        return inflate;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first drops any items already in the menu, so only menu_search's items remain.
        menu.clear();
        menuInflater.inflate(R.menu.menu_search, menu);
        // 9: show if room, collapsible action view
        android.support.v4.view.MenuItemCompat.setShowAsAction(menu.findItem(R.id.menu_search), 9);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setOnQueryTextListener(queryListener);
    }

    public void updateEmptyState() {
        // The error panel is used only when all three lists are empty. Otherwise each section is
        // visible only if its list has items; an artist-only result, for example, hides the songs
        // and albums sections.
        if (songs.size() <= 0 && albums.size() <= 0 && artists.size() <= 0) {
            View inflate;
            emptyLayout.setVisibility(0);
            // Earlier error views are removed so that repeated retries do not stack panels.
            emptyLayout.removeAllViews();
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");
            if (errorMessage.equals(getString((int) R.string.err_no_data_found))) {
                inflate = layoutInflater.inflate(R.layout.layout_err_nodata, null);
            } else if (errorMessage.equals(getString((int) R.string.err_internet_not_conn))) {
                inflate = layoutInflater.inflate(R.layout.layout_err_internet, null);
            } else if (errorMessage.equals(getString((int) R.string.err_server))) {
                inflate = layoutInflater.inflate(R.layout.layout_err_server, null);
            } else {
                inflate = null;
            }
            ((TextView) inflate.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // Every error layout's retry button is wired to the same RetryClickListener.
            inflate.findViewById(R.id.btn_empty_try).setOnClickListener(new RetryClickListener(this));
            emptyLayout.addView(inflate);
            return;
        }
        resultsLayout.setVisibility(0);
        if (songs.size() > 0) {
            songsSection.setVisibility(0);
        } else {
            songsSection.setVisibility(8);
        }
        if (artists.size() > 0) {
            artistsSection.setVisibility(0);
        } else {
            artistsSection.setVisibility(8);
        }
        if (albums.size() > 0) {
            albumsSection.setVisibility(0);
        } else {
            albumsSection.setVisibility(8);
        }
    }

    final void loadResults() {
        // The request runs only when adHelper.isNetworkAvailable() is true. Otherwise the no-connection message
        // goes straight to updateEmptyState and no task starts.
        if (adHelper.isNetworkAvailable()) {
            new app.task.SearchTask(new SearchResultCallback(this), adHelper.buildRequest("song_search", 1, "", "", PlaybackState.language, "", "", "", "", "", "", "", "", "", "", "", "", null)).execute(new String[0]);
            return;
        }
        errorMessage = getString((int) R.string.err_internet_not_conn);
        updateEmptyState();
    }

    final void bindAdapters() {
        // New adapters are built on every call over the shared lists. Only songs get a tap
        // callback here; artist and album taps are caught by the click detectors added in
        // onCreateView.
        songAdapter = new app.adapter.CategoryAdapter(getActivity(), songs, new PlaySongCallback(this));
        songsList.setAdapter(songAdapter);
        artistAdapter = new app.adapter.ArtistAdapter(getActivity(), artists);
        artistList.setAdapter(artistAdapter);
        albumAdapter = new app.adapter.AlbumAdapter(getActivity(), albums);
        albumsList.setAdapter(albumAdapter);
        // Runs after binding, so section visibility matches the lists just bound.
        updateEmptyState();
    }
}
