/*
 * Tests the song-list screens that are built from type, id and name extras. These are
 * SongByCatActivity for albums and banners, a server playlist with a load-more row, and a playlist
 * stored through DataHelper. Each test reads rv_songs, may filter through the screen's SearchView,
 * and taps a row. played then checks the play action, the title at the current queue position and
 * that the sliding panel is expanded. The playlist screens are reached by clicking a row in a
 * fragment on MainActivity and building from the intent that click started.
 */
package com.velveno.bollywoodromanticsong;

import static com.velveno.bollywoodromanticsong.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import app.browse.PlaylistFragment;
import app.core.browse.MyPlaylistFragment;
import app.model.SongItem;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.velveno.utils.ApiClient;
import com.velveno.utils.DataHelper;
import com.velveno.utils.PlaybackState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {
    @Before
    public void setUp() {
        server();
        PlaybackState.queueSource = "";
        PlaybackState.queue.clear();
    }

    <T extends Activity> T open(Class<T> c, String type, String id) {
        // Every screen gets the name n, and only type and id change between tests.
        T a = Robolectric.buildActivity(c, new Intent().putExtra("type", type).putExtra("id", id).putExtra("name", "n")).setup().get();
        settle();
        return a;
    }

    static RecyclerView songs(Activity a) { return a.findViewById(R.id.rv_songs); }

    static void played(BaseActivity a, String title) {
        assertEquals("action.ACTION_PLAY", shadowOf(a).getNextStartedService().getAction());
        assertEquals(title, PlaybackState.queue.get(PlaybackState.position).getTitle());
        assertEquals(PanelState.EXPANDED, a.slidingPanel.getPanelState());
    }

    /**
     * Shows f on a fresh MainActivity, clicks or long-clicks the view found by its text, and
     * returns the started intent or null. A row that is not found leaves v null, and the click
     * throws.
     */
    static Intent fromMain(android.support.v4.app.Fragment f, String row, boolean longPress) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.showFragment(f, "x", m.fragmentManager);
        settle();
        View v = find(f.getView(), row);
        if (longPress) v.performLongClick(); else v.performClick();
        return shadowOf(m).getNextStartedActivity();
    }

    @Test
    public void albumSongsPageFilterAndPlay() {
        SongByCatActivity a = open(SongByCatActivity.class, "Albums", "1");
        RecyclerView list = songs(a);
        assertEquals(3, list.getAdapter().getItemCount());
        // A one-pixel scroll must not add rows, and the count stays at 3.
        list.scrollBy(0, 1);
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        ((SearchView) a.findViewById(R.id.sv_songs)).setQuery("paper", false);
        settle();
        // Only the first text of the filtered list is compared.
        assertEquals("[Paper Boats]", "" + texts(list).subList(0, 1));
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, "Paper Boats");
        played(a, "Paper Boats");
        // The panel is collapsed again, so the second played check proves a new expand.
        a.slidingPanel.setPanelState(PanelState.COLLAPSED);
        ((SearchView) a.findViewById(R.id.sv_songs)).setQuery("", false);
        settle();
        tap(list, "Letters Never Sent");
        played(a, "Letters Never Sent");
    }

    @Test
    public void bannerSongsRetryAfterServerError() {
        String url = ApiClient.serverUrl;
        // The unreachable address is only set while the screen builds, so the retry below reaches
        // the real server.
        ApiClient.serverUrl = "http://127.0.0.1:1/";
        SongByCatActivity a = open(SongByCatActivity.class, "Banner", "1");
        ApiClient.serverUrl = url;
        assertTrue(texts(a.findViewById(R.id.ll_empty)).contains(a.getString(R.string.err_server)));
        a.findViewById(R.id.btn_empty_try).performClick();
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
        assertTrue(texts(songs(a)).containsAll(java.util.Arrays.asList("Rain on the Terrace", "Paper Boats", "Lantern Street")));
    }

    @Test
    public void serverPlaylistLoadMoreFilterAndPlay() {
        Intent i = fromMain(new PlaylistFragment(), "Love Hits", false);
        SongByServerPlaylistActivity a = Robolectric.buildActivity(SongByServerPlaylistActivity.class, i).setup().get();
        settle();
        RecyclerView list = songs(a);
        String more = a.getString(R.string.load_more);
        // Six items are five songs plus the load-more row at position 5, which is scrolled into
        // view before the tap. After loading, the count is 5 and that row is gone.
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollToPosition(5);
        tap(list, more);
        settle();
        assertEquals(5, list.getAdapter().getItemCount());
        assertNull(find(list, more));
        ((SearchView) a.findViewById(R.id.sv_songs)).setQuery("moon", false);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, "Moonlit Promise");
        played(a, "Moonlit Promise");
    }

    @Test
    public void myPlaylistSongsPlay() {
        DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
        db.addPlaylist("Road Trip");
        // With only Road Trip stored, it is the first playlist returned, and its id is then used
        // to add the song.
        String id = db.getPlaylists().get(0).getId();
        db.addToPlaylist(new SongItem("8", "Two Cups of Chai", "Rohan & Isha", "u", "", "04:12", ""), id, false);
        // This row is long-pressed, and fromMain returns whatever that press started.
        Intent i = fromMain(new MyPlaylistFragment(), "Road Trip", true);
        SongByMyPlaylistActivity a = Robolectric.buildActivity(SongByMyPlaylistActivity.class, i).setup().get();
        tap(songs(a), "Two Cups of Chai");
        played(a, "Two Cups of Chai");
    }
}
