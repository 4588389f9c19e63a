/*
 * Robolectric tests of the browse screens shown inside MainActivity against the local test server.
 * They check the listed texts, the activity or play service a tap starts, search filtering, and
 * how many background tasks a scroll starts, which a wrapped AsyncTask executor counts.
 */
package com.velveno.bollywoodromanticsong;

import static com.velveno.bollywoodromanticsong.AppHarness.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import app.browse.*;
import app.model.ArtistItem;
import app.model.SongItem;
import com.velveno.utils.DataHelper;
import com.velveno.utils.PlaybackState;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Counts every AsyncTask submitted, so a test can tell how many loads a scroll set off; each
     * task still runs on the real thread pool.
     */
    final AtomicInteger tasks = new AtomicInteger();
    MainActivity main;

    @Before
    public void setUp() {
        server();
        ShadowPausedAsyncTask.overrideExecutor(r -> { tasks.incrementAndGet(); AsyncTask.THREAD_POOL_EXECUTOR.execute(r); });
        // The queue and its source are static, so without this reset earlier tests would leak into
        // the played() checks.
        PlaybackState.queueSource = "";
        PlaybackState.queue.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's own startup loads finish before a test swaps in a fragment.
        settle(800);
    }

    /**
     * Each fragment shown here keeps its list under rv_albums, and settle() waits for its first
     * page.
     */
    RecyclerView show(Fragment f) {
        main.showFragment((android.support.v4.app.Fragment) f, "x", main.fragmentManager);
        settle();
        return f.getView().findViewById(R.id.rv_albums);
    }

    View shown() { return main.findViewById(R.id.fragment); }

    Intent opened() { return shadowOf(main).getNextStartedActivity(); }

    /**
     * A tap must start the play service, leave the tapped song at the queue's current position and
     * set the online flag to the expected value.
     */
    void played(String title, boolean online) {
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        assertEquals(title, PlaybackState.queue.get(PlaybackState.position).getTitle());
        assertEquals(online, PlaybackState.online);
    }

    /**
     * Rebuilding the options menu makes the shadow menu hold the search item, and the view is
     * expanded before any query is typed.
     */
    SearchView search() {
        main.invalidateOptionsMenu();
        settle(100);
        SearchView s = (SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.menu_search).getActionView();
        s.setIconified(false);
        return s;
    }

    /**
     * Returns how many tasks the scroll and the settle after it started.
     */
    int scrollTasks(RecyclerView list, int dy) {
        int before = tasks.get();
        list.scrollBy(0, dy);
        settle();
        return tasks.get() - before;
    }

    @Test
    public void albumsGridPagesOpenAndSearch() {
        RecyclerView grid = show(new AlbumsFragment());
        assertTrue(texts(grid).containsAll(asList("Monsoon Letters", "Silver Evenings", "City of Lanterns", "Second Spring")));
        // Both titles must share the same view two levels up.
        assertSame(find(grid, "Monsoon Letters").getParent().getParent(), find(grid, "Silver Evenings").getParent().getParent());
        tap(grid, "Silver Evenings");
        Intent i = opened();
        assertEquals(SongByCatActivity.class.getName(), i.getComponent().getClassName());
        // The extras carry the category type "Albums", the album id 2 and its name.
        assertEquals(asList("Albums", "2", "Silver Evenings"), asList(i.getStringExtra("type"), i.getStringExtra("id"), i.getStringExtra("name")));
        // true submits the query; the playlist test passes false and filters on the typed text
        // alone.
        search().setQuery("silver", true);
        settle();
        assertTrue(texts(shown()).contains("Silver Evenings"));
        assertFalse(texts(shown()).contains("Monsoon Letters"));
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void albumsLoadMoreOnceBackOnline() {
        RecyclerView grid = show(new AlbumsFragment());
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        NetworkInfo on = cm.getActiveNetworkInfo();
        // With no network, a one-pixel scroll starts no load; once the saved network info is back,
        // scrolling back starts exactly one.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(0, scrollTasks(grid, 1));
        shadowOf(cm).setActiveNetworkInfo(on);
        assertEquals(1, scrollTasks(grid, -1));
    }

    @Test
    public void artistOpensItsAlbums() {
        tap(show(new ArtistFragment()), "Meera Kapoor");
        settle();
        assertTrue(texts(shown()).contains("Silver Evenings"));
        assertFalse(texts(shown()).contains("Monsoon Letters"));
    }

    @Test
    public void artistAlbumsOpenAlbumOrAllSongs() {
        // The artist is passed in the "item" argument. Artist 1 must list only its two albums, and
        // its all-songs link opens the Artist category with id 1.
        ArtistAlbumsFragment f = new ArtistAlbumsFragment();
        Bundle b = new Bundle();
        b.putSerializable("item", new ArtistItem("1", "Aarav Mehra", ""));
        f.setArguments(b);
        RecyclerView grid = show(f);
        assertEquals(asList("Monsoon Letters", "Second Spring"), texts(grid));
        tap(grid, "Second Spring");
        assertEquals("4", opened().getStringExtra("id"));
        f.getView().findViewById(R.id.tv_artist_songs).performClick();
        Intent i = opened();
        assertEquals(asList("Artist", "1", "Aarav Mehra"), asList(i.getStringExtra("type"), i.getStringExtra("id"), i.getStringExtra("name")));
    }

    @Test
    public void playlistPagesFiltersAndPlays() {
        RecyclerView songs = show(new PlaylistFragment());
        assertTrue(texts(shown()).containsAll(asList("Love Hits", "Slow Nights")));
        assertEquals(10, songs.getAdapter().getItemCount());
        tap(songs, "Paper Boats");
        played("Paper Boats", true);
        // Scrolling to row 9 brings the next page: the list and the queue both grow to 12, one
        // more scroll starts one task, and then scrolling back and forth starts none.
        songs.scrollToPosition(9);
        settle();
        assertEquals(12, songs.getAdapter().getItemCount());
        assertEquals(12, PlaybackState.queue.size());
        assertEquals(1, scrollTasks(songs, 1));
        assertEquals(0, scrollTasks(songs, -1) + scrollTasks(songs, 1));
        // Typing "train" without submitting narrows the list to one song, which then plays from
        // the filtered list.
        search().setQuery("train", false);
        settle();
        assertEquals(asList("Last Train Home"), texts(songs).subList(0, 1));
        assertEquals(1, songs.getAdapter().getItemCount());
        tap(songs, "Last Train Home");
        played("Last Train Home", true);
    }

    @Test
    public void allSongsPlay() {
        tap(show(new AllSongsFragment()), "Silver Evening");
        played("Silver Evening", true);
    }

    @Test
    public void favouritesAndDownloadsFromDevice() {
        // With no stored favourites, the fragment shows the no-songs message.
        show(new FavouriteFragment());
        assertTrue(texts(shown()).contains(main.getString(R.string.err_no_songs_found)));
        DataHelper db = new DataHelper(main);
        SongItem s = new SongItem("5", "Your Name in Ink", "Meera Kapoor", "u", "", "03:30", "");
        db.addToFavourite(s);
        db.addToDownloads(s);
        // A new fragment each time, so it reads the database again; the download later plays with
        // online false.
        tap(show(new FavouriteFragment()), "Your Name in Ink");
        played("Your Name in Ink", true);
        db.addToFavourite(new SongItem("6", "Courtyard Swing", "Meera Kapoor", "u", "", "03:30", ""));
        tap(show(new FavouriteFragment()), "Courtyard Swing");
        played("Courtyard Swing", true);
        tap(show(new DownloadsFragment()), "Your Name in Ink");
        played("Your Name in Ink", false);
    }
}
