/*
 * Builds the home screen: a banner pager plus horizontal rows of artists, albums, trending,
 * recent, favourite and downloaded songs, each inside a section layout that can be hidden.
 * onCreateView finds every view, configures the rows, starts the home feed request and attaches
 * the click listeners. The feed is fetched through ApiClient and ApiTask, with HomeLoadCallback
 * receiving the response. Favourites and downloads are read from the local DataHelper instead. The
 * search item is built in onCreateOptionsMenu, and its queries go to HomeSearchQueryListener.
 */
package app.browse;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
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

import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.BannerPagerAdapter;
import app.adapter.CategoryAdapter;
import app.model.AlbumItem;
import app.model.ArtistItem;
import app.model.BannerItem;
import app.model.SongItem;
import app.task.ApiTask;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;
import com.velveno.utils.DataHelper;
import com.velveno.utils.RecyclerClickDetector;
import com.tiagosantos.enchantedviewpager.EnchantedViewPager;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
	/**
	 * Created in onCreateView with HomeSectionClickCallback, then used for the network check and
	 * for building the feed URL.
	 */
	ApiClient networkHelper;
	DataHelper dataHelper;

	/**
	 * Holds the last message written into the error layout.
	 */
	String errorMessage;
	String queueName;
	FrameLayout emptyLayout;
	CircularProgressBar progressBar;

	SearchView searchView;
	String searchQuery = "";
	LinearLayout adLayout, adLayout2;

	// VIEWS
	LinearLayout artistLayout, albumLayout, recentLayout, trendingLayout,
			favoriteLayout, downloadLayout, homeLayout;
	TextView homeSongsAll, artistAll, albumsAll, recentAll, favoriteAll, downloadAll;
	RecyclerView recentRecycler, songsRecycler, artistRecycler, albumsRecycler;
	RecyclerView favoriteRecycler, downloadRecycler;

	CategoryAdapter recentAdapter, favoriteAdapter, downloadAdapter;
	AlbumAdapter albumsAdapter;
	ArtistAdapter artistAdapter;
	CategoryAdapter trendingAdapter;

	/**
	 * All of these lists are allocated once per onCreateView, before loadHomeContent runs, so the
	 * section code never sees null lists.
	 */
	ArrayList<SongItem> recentSongs, trendingSongs;
	ArrayList<ArtistItem> artistList;
	ArrayList<AlbumItem> albumList;
	ArrayList<BannerItem> featuredAlbums;
	ArrayList<SongItem> favoriteSongs, downloadSongs;
	EnchantedViewPager headerPager;
	BannerPagerAdapter bannerAdapter;

	/**
	 * Built once with the fragment and attached again every time the options menu is recreated.
	 */
	SearchView.OnQueryTextListener queryListener = new HomeSearchQueryListener(this);

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first drops any items already in the menu, so only the search item from
		// menu_search remains.
		menu.clear();
		inflater.inflate(R.menu.menu_search, menu);

		MenuItemCompat.setShowAsAction(menu.findItem(R.id.menu_search), 9);

		// menu_search must declare a SearchView as its action view, or this cast throws.
		searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		searchView.setOnQueryTextListener(queryListener);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_home, container, false);
		// Without this call the framework never invokes onCreateOptionsMenu, and no search item
		// appears.
		setHasOptionsMenu(true);

		networkHelper = new ApiClient(getActivity(), new HomeSectionClickCallback(this));
		dataHelper = new DataHelper(getActivity());
		adLayout = (LinearLayout) v.findViewById(R.id.ll_adView);
		adLayout2 = (LinearLayout) v.findViewById(R.id.ll_adView2);

		recentSongs = new ArrayList<>();
		trendingSongs = new ArrayList<>();
		featuredAlbums = new ArrayList<>();
		albumList = new ArrayList<>();
		favoriteSongs = new ArrayList<>();
		downloadSongs = new ArrayList<>();
		artistList = new ArrayList<>();

		progressBar = (CircularProgressBar) v.findViewById(R.id.pb_home);
		emptyLayout = (FrameLayout) v.findViewById(R.id.fl_empty);

		// The error layout is inflated without a parent and then added to emptyLayout, which stays
		// hidden until loading fails.
		LayoutInflater inflater1 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View errView = inflater1.inflate(R.layout.layout_err_internet,null);
		emptyLayout.addView(errView);

		// The retry button lives inside the inflated error layout, so it has to be looked up there
		// and not in v.
		View retryButton = errView.findViewById(R.id.btn_empty_try);
		retryButton.setOnClickListener(new HomeRetryClickListener(this));

		headerPager = (EnchantedViewPager) v.findViewById(R.id.viewPager_home);
		headerPager.f();
		headerPager.g();

		artistRecycler = (RecyclerView) v.findViewById(R.id.rv_home_artist);
		// Each content row uses its own horizontal LinearLayoutManager, because a layout manager
		// can serve only one RecyclerView.
		LinearLayoutManager artistLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		artistRecycler.setLayoutManager(artistLayoutManager);
		artistRecycler.setItemAnimator(new DefaultItemAnimator());
		// setHasFixedSize tells RecyclerView that adapter changes do not alter the row's own size,
		// so it skips re-measuring.
		artistRecycler.setHasFixedSize(true);

		albumsRecycler = (RecyclerView) v.findViewById(R.id.rv_home_albums);
		LinearLayoutManager albumsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		albumsRecycler.setLayoutManager(albumsLayoutManager);
		albumsRecycler.setItemAnimator(new DefaultItemAnimator());
		albumsRecycler.setHasFixedSize(true);

		songsRecycler = (RecyclerView) v.findViewById(R.id.rv_home_songs);
		LinearLayoutManager songsLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		songsRecycler.setLayoutManager(songsLayoutManager);
		songsRecycler.setItemAnimator(new DefaultItemAnimator());
		songsRecycler.setHasFixedSize(true);

		recentRecycler = (RecyclerView) v.findViewById(R.id.rv_home_recent);
		LinearLayoutManager recentLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		recentRecycler.setLayoutManager(recentLayoutManager);
		recentRecycler.setItemAnimator(new DefaultItemAnimator());
		recentRecycler.setHasFixedSize(true);

		// FAVORITES

		favoriteRecycler = (RecyclerView) v.findViewById(R.id.rv_favorite_songs);
		LinearLayoutManager favoriteLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		favoriteRecycler.setLayoutManager(favoriteLayoutManager);
		favoriteRecycler.setItemAnimator(new DefaultItemAnimator());
		favoriteRecycler.setHasFixedSize(true);

		downloadRecycler = (RecyclerView) v.findViewById(R.id.rv_download_songs);
		LinearLayoutManager downloadLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		downloadRecycler.setLayoutManager(downloadLayoutManager);
		downloadRecycler.setItemAnimator(new DefaultItemAnimator());
		downloadRecycler.setHasFixedSize(true);

		homeLayout = (LinearLayout) v.findViewById(R.id.ll_home);
		downloadLayout = (LinearLayout) v.findViewById(R.id.ll_download);
		favoriteLayout = (LinearLayout) v.findViewById(R.id.ll_favorite);
		trendingLayout = (LinearLayout) v.findViewById(R.id.ll_trending);
		artistLayout = (LinearLayout) v.findViewById(R.id.ll_artist);
		albumLayout = (LinearLayout) v.findViewById(R.id.ll_albums);
		recentLayout = (LinearLayout) v.findViewById(R.id.ll_recent);

		artistAll = (TextView) v.findViewById(R.id.tv_home_artist_all);
		favoriteAll = (TextView) v.findViewById(R.id.tv_favorite_songs_all);
		downloadAll = (TextView) v.findViewById(R.id.tv_download_songs_all);
		homeSongsAll  = (TextView) v.findViewById(R.id.tv_home_songs_all);
		albumsAll = (TextView) v.findViewById(R.id.tv_home_albums_all);
		recentAll = (TextView) v.findViewById(R.id.tv_home_recent_all);

		// The feed request starts only after every section view and layout has been looked up.
		loadHomeContent();

		// RecyclerClickDetector converts touches on the artist and album rows into item clicks
		// with a position.
		artistRecycler.addOnItemTouchListener(new RecyclerClickDetector(getActivity(),
				new HomeArtistClickListener(this)));

		albumsRecycler.addOnItemTouchListener(new RecyclerClickDetector(getActivity(),
				new HomeAlbumClickListener(this)));

		artistAll.setOnClickListener(new HomeArtistsClickListener(this));
		albumsAll.setOnClickListener(new OpenAlbumsListener(this));
		homeSongsAll.setOnClickListener(new OpenAllSongsListener(this));
		favoriteAll.setOnClickListener(new OpenFavouritesListener(this));
		downloadAll.setOnClickListener(new OpenDownloadsListener(this));
		recentAll.setOnClickListener(new HomeRecentAllClickListener(this));

		return v;
	}

	/**
	 * Appends the stored downloads to downloadSongs and puts a new CategoryAdapter on that list.
	 * The downloads section is shown only when the list ends up non-empty.
	 */
	final void refreshDownloads() {
		downloadSongs.addAll(dataHelper.getDownloads());

		downloadAdapter = new CategoryAdapter(getActivity(), downloadSongs,
				new HomeDownloadClickListener(this));
		downloadRecycler.setAdapter(downloadAdapter);

		if(downloadSongs.size() > 0)
			downloadLayout.setVisibility(View.VISIBLE);
		else
			downloadLayout.setVisibility(View.GONE);
	}

	/**
	 * Each feed section is hidden when it has nothing to show. The recent row needs at least 3
	 * songs: 2 recent songs hide it, while 3 show it. Trending, artists and albums need only one
	 * item.
	 */
	final void updateSectionVisibility() {
		if(recentSongs.size() < 3) {
			recentLayout.setVisibility(View.GONE);
		}
		else {
			recentLayout.setVisibility(View.VISIBLE);
		}

		if(trendingSongs.size() == 0) {
			trendingLayout.setVisibility(View.GONE);
		}
		else {
			trendingLayout.setVisibility(View.VISIBLE);
		}

		if(artistList.size() == 0) {
			artistLayout.setVisibility(View.GONE);
		}
		else {
			artistLayout.setVisibility(View.VISIBLE);
		}

		if(albumList.size() == 0) {
			albumLayout.setVisibility(View.GONE);
		}
		else {
			albumLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Appends the stored favourites to favoriteSongs, sets a new CategoryAdapter on it, and shows
	 * the favourites section only if at least one song is present.
	 */
	final void refreshFavorites() {
		favoriteSongs.addAll(dataHelper.getFavourites());

		favoriteAdapter = new CategoryAdapter(getActivity(), favoriteSongs,
				new HomeFavoriteClickListener(this));

		favoriteRecycler.setAdapter(favoriteAdapter);

		if(favoriteSongs.size() > 0)
			favoriteLayout.setVisibility(View.VISIBLE);
		else
			favoriteLayout.setVisibility(View.GONE);
	}

	/**
	 * Requests the home feed with action "home" and empty strings or null for every other
	 * argument. ApiTask delivers the response to HomeLoadCallback.
	 */
	final void loadHomeContent() {
		if (networkHelper.isNetworkAvailable()) {
			String url = networkHelper.buildRequest("home",0, "",
					"", "", "", "", "",
					"", "", "", "", "",
					"", "", "", "", null);

			new ApiTask(new HomeLoadCallback(this), url).execute();
		}
		else {
			// Offline case: the message goes into the error layout's text view, the layout is
			// shown and the spinner hidden. From there, HomeRetryClickListener on its button
			// handles retries.
			errorMessage = getString(R.string.err_internet_not_conn);
			((TextView) emptyLayout.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
			emptyLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
	}

}
