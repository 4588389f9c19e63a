/*
 * Fills the home screen once its combined load finishes. Banners, albums, artists and trending
 * songs come from the server, recent songs come from the local data helper, and each section gets
 * a new adapter. When the playback queue is empty, the trending songs fill it and the first one
 * becomes the current song info. A status other than "1" shows the server error in the empty
 * layout instead.
 */
package app.browse;

import android.view.View;
import android.widget.TextView;

import com.velveno.bollywoodromanticsong.BaseActivity;
import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

import app.adapter.AlbumAdapter;
import app.adapter.ArtistAdapter;
import app.adapter.BannerPagerAdapter;
import app.adapter.CategoryAdapter;
import app.callback.HomeLoadListener;
import shared.core.common.QueueManager;
import app.model.AlbumItem;
import app.model.ArtistItem;
import app.model.BannerItem;
import app.model.SongItem;

class HomeLoadCallback implements HomeLoadListener
{
    final HomeFragment home;

    HomeLoadCallback(HomeFragment homeFragment)
    { this.home = homeFragment; }

    @Override
    public void onLoadStarted()
    {
        // Hides both content and error views so only the spinner shows during a load or retry.
        home.emptyLayout.setVisibility(View.GONE);
        home.homeLayout.setVisibility(View.GONE);
        home.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHomeLoaded(String status, ArrayList<BannerItem> banners, ArrayList<AlbumItem> albums, ArrayList<ArtistItem> artists, ArrayList<SongItem> songs)
    {
        if(home.getActivity() != null)
        {
            if(status.equals("1"))
            {
                home.featuredAlbums.addAll(banners);
                home.albumList.addAll(albums);
                home.artistList.addAll(artists);
                home.trendingSongs.addAll(songs);
                home.recentSongs.addAll(home.dataHelper.getRecent(true,"15"));
                // Fills the queue only when nothing is queued and the server sent at least one
                // song.
                if(PlaybackState.queue.size() == 0 && songs.size() > 0)
                {
                    PlaybackState.queue.addAll(songs);
                    // Saves the newly filled queue through QueueManager before the first song is
                    // shown.
                    QueueManager.getInstance().save();
                    ((BaseActivity) home.getActivity()).setSongInfo(PlaybackState.queue.get(0), "home");
                }
                // Section visibility is decided after all lists are filled and before the adapters
                // are attached.
                home.updateSectionVisibility();
                home.bannerAdapter = new BannerPagerAdapter(home.getActivity(), home.featuredAlbums);
                home.headerPager.setAdapter(home.bannerAdapter);
                // With more than two banners the pager opens on the second page. For three banners
                // it starts at index 1, with one page on each side.
                if(home.bannerAdapter.getCount() > 2)
                {home.headerPager.setCurrentItem(1);}
                home.artistAdapter = new ArtistAdapter(home.getActivity(), home.artistList);
                home.artistRecycler.setAdapter(home.artistAdapter);
                home.trendingAdapter = new CategoryAdapter(home.getActivity(), home.trendingSongs, new HomeSongsCallback(this));
                home.songsRecycler.setAdapter(home.trendingAdapter);
                home.recentAdapter = new CategoryAdapter(home.getActivity(), home.recentSongs, new HomeRecentCallback(this));
                home.recentRecycler.setAdapter(home.recentAdapter);
                home.refreshFavorites();
                home.refreshDownloads();
                home.albumsAdapter = new AlbumAdapter(home.getActivity(), home.albumList);
                home.albumsRecycler.setAdapter(home.albumsAdapter);
                home.homeLayout.setVisibility(View.VISIBLE);
                home.errorMessage = home.getString(R.string.err_no_artist_found);
            }
            else
            {
                // On server failure the message is written into tv_empty_msg of the empty layout,
                // and that layout is shown.
                home.errorMessage = home.getString(R.string.err_server);
                ((TextView) home.emptyLayout.findViewById(R.id.tv_empty_msg)).setText(home.errorMessage);
                home.emptyLayout.setVisibility(View.VISIBLE);
            }
            // The spinner hides on both paths, provided the fragment is still attached.
            home.progressBar.setVisibility(View.GONE);
        }
    }
}
