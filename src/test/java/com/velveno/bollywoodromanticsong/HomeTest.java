/*
 * Robolectric tests of the home dashboard in MainActivity: which sections show for a given amount
 * of stored history, what tapping each section plays or opens, the see-all links, and the error
 * panel when the server fails or there is no network. launch fills the database before the
 * activity starts.
 */
package com.velveno.bollywoodromanticsong;

import static com.velveno.bollywoodromanticsong.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import app.browse.*;
import app.model.*;
import com.velveno.utils.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    MainActivity main;

    /**
     * Before each test, the queue statics are reset and ApiClient is pointed at the running test
     * server.
     */
    @Before
    public void reset() {
        server();
        PlaybackState.queue.clear();
        PlaybackState.queueSource = "";
    }

    /**
     * More than two recent songs also adds one favourite and one download, so launch(3) fills
     * every section and launch(2) leaves favourites and downloads empty.
     */
    void launch(int recent) {
        DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < recent; i++) db.addToRecent(song("Recent " + i));
        if (recent > 2) {
            db.addToFavourite(song("Fav One"));
            db.addToDownloads(song("Down One"));
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    static SongItem song(String t) {
        return new SongItem(t, t, "x", t, "", "3:00", "");
    }

    View v(int id) {
        return main.findViewById(id);
    }

    void tapIn(int list, String text) {
        tap((RecyclerView) v(list), text);
    }

    void played(String source, int size, int pos) {
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        // Joined into one string: "trend" with 10 songs at position 1 gives "trend101".
        assertEquals(source + size + pos, PlaybackState.queueSource + PlaybackState.queue.size() + PlaybackState.position);
    }

    Intent cat(String type, String id, String name) {
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(SongByCatActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(type + id + name, i.getStringExtra("type") + i.getStringExtra("id") + i.getStringExtra("name"));
        return i;
    }

    /**
     * The last fragment in the manager, taken as the screen shown most recently.
     */
    Fragment top() {
        List<Fragment> all = main.getFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    @Test
    public void dashboardShowsSectionsAndOpensThem() {
        launch(3);
        assertTrue(texts(v(R.id.ll_home)).containsAll(List.of("Rainy Day Romance", "Paper Boats", "Meera Kapoor",
                "Silver Evenings", "Recent 2", "Fav One", "Down One")));
        // Paper Boats is at index 1 of the ten trending songs and Recent 1 at index 1 of three;
        // the single favourite and the single download play from index 0, and the download leaves
        // online false.
        tapIn(R.id.rv_home_songs, "Paper Boats");
        played("trend", 10, 1);
        tapIn(R.id.rv_home_recent, "Recent 1");
        played("recent", 3, 1);
        tapIn(R.id.rv_favorite_songs, "Fav One");
        played("favourite", 1, 0);
        tapIn(R.id.rv_download_songs, "Down One");
        played("download", 1, 0);
        assertFalse(PlaybackState.online);
        tapIn(R.id.rv_home_albums, "Silver Evenings");
        cat("Albums", "2", "Silver Evenings");
        ((View) find(v(R.id.viewPager_home), "Rainy Day Romance").getParent()).performClick();
        assertFalse(((List<?>) cat("Banner", "1", "Rainy Day Romance").getSerializableExtra("songs")).isEmpty());
        // An artist tap pushes ArtistAlbumsFragment with that artist as its argument.
        tapIn(R.id.rv_home_artist, "Meera Kapoor");
        settle();
        assertTrue(top() instanceof ArtistAlbumsFragment);
        assertEquals("Meera Kapoor", ((ArtistItem) top().getArguments().getSerializable("item")).getName());
    }

    @Test
    public void seeAllLinksOpenFullScreens() {
        launch(3);
        Fragment home = top();
        // Links and screens pair up by index, so both arrays must change together.
        int[] links = {R.id.tv_home_artist_all, R.id.tv_home_albums_all, R.id.tv_home_songs_all,
                R.id.tv_favorite_songs_all, R.id.tv_download_songs_all, R.id.tv_home_recent_all};
        Class<?>[] screens = {ArtistFragment.class, AlbumsFragment.class, AllSongsFragment.class,
                FavouriteFragment.class, DownloadsFragment.class, RecentFragment.class};
        for (int i = 0; i < links.length; i++) {
            home.getView().findViewById(links[i]).performClick();
            settle(300);
            assertEquals(screens[i], top().getClass());
        }
    }

    @Test
    public void sectionsHiddenWhenEmptyAndRecentNeedsThree() {
        // Two recent songs keep the recent section hidden, and launch(2) adds no favourites or
        // downloads, so of these sections only trending shows.
        launch(2);
        assertEquals(View.VISIBLE, v(R.id.ll_trending).getVisibility());
        for (int id : new int[] {R.id.ll_recent, R.id.ll_favorite, R.id.ll_download})
            assertEquals(View.GONE, v(id).getVisibility());
    }

    @Test
    public void serverErrorShowsPanel() {
        // Set after reset's call to server(), so this test's requests go to an address that fails.
        ApiClient.serverUrl = stoppedServerUrl();
        launch(0);
        assertEquals(View.VISIBLE, v(R.id.fl_empty).getVisibility());
        assertTrue(texts(v(R.id.fl_empty)).contains(main.getString(R.string.err_server)));
    }

    @Test
    public void offlineShowsPanelAndRetryReloads() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo on = cm.getActiveNetworkInfo();
        // The saved network info is restored later, before the retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch(0);
        assertTrue(texts(v(R.id.fl_empty)).contains(main.getString(R.string.err_internet_not_conn)));
        shadowOf(cm).setActiveNetworkInfo(on);
        // Retry must reload: the panel hides and the trending songs appear.
        v(R.id.btn_empty_try).performClick();
        settle();
        assertEquals(View.GONE, v(R.id.fl_empty).getVisibility());
        assertTrue(texts(v(R.id.ll_home)).contains("Paper Boats"));
    }
}
