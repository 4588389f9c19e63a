/*
 * Tests search on MainActivity. A query submitted in the action-bar SearchView opens a search
 * fragment with song, artist and album sections. A song row plays, an artist or album row opens
 * SongByCatActivity, and each see-all link opens a full-list fragment. The helpers treat the last
 * fragment the manager lists as the screen on view, so the checks follow whatever a query or click
 * pushed. launch clears the shared queue and builds a fresh MainActivity before each test. The
 * expected titles and counts match the data present after server().
 */
package com.velveno.bollywoodromanticsong;

import static com.velveno.bollywoodromanticsong.AppHarness.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.net.*;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import app.browse.*;
import com.velveno.utils.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    MainActivity main;

    @Before
    public void launch() {
        server();
        PlaybackState.queue.clear();
        PlaybackState.queueSource = "";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    /**
     * setQuery with submit set to true submits as a pressed search button would, through the view
     * held by the menu item.
     */
    void query(String q) {
        ((SearchView) shadowOf(main).getOptionsMenu().findItem(R.id.menu_search).getActionView()).setQuery(q, true);
        settle();
    }

    Fragment top() {
        // The last listed fragment counts as the top one, and with none attached the index is -1
        // and get throws.
        List<Fragment> all = main.getFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    View v(int id) {
        return top().getView().findViewById(id);
    }

    void tapIn(int id, String text) {
        tap((RecyclerView) main.findViewById(id), text);
    }

    /**
     * True only when every given string is among the top fragment's texts, and order and extra
     * texts do not matter.
     */
    boolean shows(String... s) {
        return texts(top().getView()).containsAll(asList(s));
    }

    /**
     * Clicks a link in the given fragment and then requires the top fragment to be exactly that
     * class. Callers keep passing the search fragment, so its view must survive being covered.
     */
    void open(Fragment from, int link, Class<?> screen) {
        from.getView().findViewById(link).performClick();
        settle();
        assertEquals(screen, top().getClass());
    }

    /**
     * Title and queue size are joined into one string. For example, Two Cups of Chai with 4 songs
     * queued must equal Two Cups of Chai4.
     */
    void plays(String title, int size) {
        assertEquals("action.ACTION_PLAY", shadowOf(main).getNextStartedService().getAction());
        assertEquals(title + size, PlaybackState.queue.get(PlaybackState.position).getTitle() + PlaybackState.queue.size());
    }

    /**
     * The three extras are joined, so one wrong extra fails the check. For example, an artist row
     * must give Artist3Rohan & Isha.
     */
    void opens(String type, String id, String name) {
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(SongByCatActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(type + id + name, i.getStringExtra("type") + i.getStringExtra("id") + i.getStringExtra("name"));
    }

    @Test
    public void dashboardSearchShowsCountedResults() {
        query("an");
        assertTrue(top() instanceof SearchFragment);
        // For the query an, (4) and (1) are the counts shown beside the section headers.
        assertTrue(shows("(4)", "(1)", "Old Station Song", "Rohan & Isha", "City of Lanterns"));
        tapIn(R.id.rv_search_songs, "Two Cups of Chai");
        plays("Two Cups of Chai", 4);
        tapIn(R.id.rv_search_artist, "Rohan & Isha");
        opens("Artist", "3", "Rohan & Isha");
        tapIn(R.id.rv_search_albums, "City of Lanterns");
        opens("Albums", "3", "City of Lanterns");
        Fragment search = top();
        open(search, R.id.tv_search_songs_all, SearchSongsFragment.class);
        open(search, R.id.tv_search_artist, SearchArtistFragment.class);
        open(search, R.id.tv_search_albums, SearchAlbumsFragment.class);
    }

    @Test
    public void searchPlayLeavesNoStaleDashboardQueue() {
        // Plays from home, then from search, then from home again. The final queue must hold the
        // 10 home songs and not the 4 search results.
        tapIn(R.id.rv_home_songs, "Paper Boats");
        query("an");
        tapIn(R.id.rv_search_songs, "Two Cups of Chai");
        main.onBackPressed();
        settle();
        tapIn(R.id.rv_home_songs, "Paper Boats");
        plays("Paper Boats", 10);
    }

    @Test
    public void emptySectionsHiddenAndErrorPanels() {
        query("an");
        // A second query must refresh the same screen. rain matches songs only, so the artist and
        // album sections are hidden.
        query("rain");
        assertTrue(shows("(2)", "Last Train Home"));
        assertEquals(View.GONE, v(R.id.ll_search_artist).getVisibility());
        assertEquals(View.GONE, v(R.id.ll_search_albums).getVisibility());
        query("zzz");
        assertTrue(shows(main.getString(R.string.err_no_data_found)));
        // A local address on port 1 is expected to refuse the connection, which brings up the
        // server error panel.
        ApiClient.serverUrl = "http://127.0.0.1:1/";
        query("rain");
        assertTrue(shows(main.getString(R.string.err_server)));
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        NetworkInfo on = cm.getActiveNetworkInfo();
        // With no active network, retry shows the no-internet panel and a new query only raises
        // the same message as a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        v(R.id.btn_empty_try).performClick();
        assertTrue(shows(main.getString(R.string.err_internet_not_conn)));
        query("moon");
        assertEquals(main.getString(R.string.err_internet_not_conn), ShadowToast.getTextOfLatestToast());
        // Once the network and server are back, retry reruns rain, since moon was refused offline.
        // The empty panel must then hide.
        shadowOf(cm).setActiveNetworkInfo(on);
        server();
        v(R.id.btn_empty_try).performClick();
        settle();
        assertEquals(View.GONE, v(R.id.fl_empty).getVisibility());
        assertTrue(shows("Rain on the Terrace"));
    }

    @Test
    public void albumSearchRestartsOnNewQuery() {
        query("s");
        open(top(), R.id.tv_search_albums, SearchAlbumsFragment.class);
        assertTrue(shows("Monsoon Letters", "Silver Evenings", "City of Lanterns", "Second Spring"));
        // The new query must replace the album list and not add to it, leaving Second Spring
        // alone.
        query("spring");
        assertEquals(asList("Second Spring"), texts(top().getView()));
        tapIn(R.id.rv_albums, "Second Spring");
        opens("Albums", "4", "Second Spring");
        query("zzz");
        assertTrue(shows(main.getString(R.string.err_no_albums_found)));
    }

    @Test
    public void songAndArtistResultsPlayAndOpen() {
        query("an");
        Fragment search = top();
        open(search, R.id.tv_search_songs_all, SearchSongsFragment.class);
        // The full song list and the full artist list both use rv_albums as their list id.
        tap((RecyclerView) v(R.id.rv_albums), "Lantern Street");
        plays("Lantern Street", 4);
        open(search, R.id.tv_search_artist, SearchArtistFragment.class);
        tap((RecyclerView) v(R.id.rv_albums), "Rohan & Isha");
        opens("Artist", "3", "Rohan & Isha");
        // Two back presses leave both full lists before the rain query is typed.
        main.onBackPressed();
        main.onBackPressed();
        settle();
        query("rain");
        open(top(), R.id.tv_search_songs_all, SearchSongsFragment.class);
        tap((RecyclerView) v(R.id.rv_albums), "Last Train Home");
        plays("Last Train Home", 2);
    }
}
