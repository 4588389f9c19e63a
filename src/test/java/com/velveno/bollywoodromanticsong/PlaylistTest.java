/*
 * Drives the offline playlist flow through every screen it touches. It seeds two recent songs and
 * creates a playlist named Evening, then walks from the playlist's song list to the add screen and
 * then to the song picker. The test checks the picker's empty-add toast and its selection count,
 * then requires a tapped song to start playback with the offline flag off. Each hop uses open,
 * which checks that the expected activity was started and rebuilds it from that same intent.
 */
package com.velveno.bollywoodromanticsong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.*;
import app.model.SongItem;
import com.velveno.utils.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    <T extends Activity> T open(Activity from, Class<T> c) {
        // The captured intent is reused, so any extras the caller set reach the new screen, and a
        // wrong activity class fails before anything is built.
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    void tap(Activity a, int list, String text) { AppHarness.settle(300); AppHarness.tap(a.findViewById(list), text); }

    String title(Activity a) { return a.getActionBar().getTitle().toString(); }

    @Test public void offlinePlaylistAddAndPlay() {
        AppHarness.server();
        // The queue and its source are static, so they are cleared first and no earlier test's
        // queue can reach the checks at the end.
        PlaybackState.queue.clear();
        PlaybackState.queueSource = "";
        // The select-all count of 2 Selected further down depends on exactly these two recent
        // rows.
        for (String t : new String[]{"Paper Boats", "Silver Evening"}) new DataHelper(RuntimeEnvironment.getApplication()).addToRecent(new SongItem(t, t, "A", "u", "i", "03:00", ""));
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.showFragment(new app.core.browse.MyPlaylistFragment(), "", m.fragmentManager);
        AppHarness.settle(300);
        ((EditText) m.findViewById(R.id.et_playlist_name)).setText("Evening");
        m.findViewById(R.id.btn_playlist_add).performClick();
        tap(m, R.id.rv_playlists, "Evening");
        SongByOFFPlaylistActivity p = open(m, SongByOFFPlaylistActivity.class);
        p.findViewById(R.id.button_playlist_add).performClick();
        Add2OfflinePlaylistActivity add = open(p, Add2OfflinePlaylistActivity.class);
        add.findViewById(R.id.tv_add_recent).performClick();
        SelectSongActivity s = open(add, SelectSongActivity.class);
        // Pressing add with nothing checked must show the select_song toast and leave the picker
        // open.
        s.findViewById(R.id.button_select_add).performClick();
        assertEquals(s.getString(R.string.select_song), ShadowToast.getTextOfLatestToast());
        assertFalse(s.isFinishing());
        CheckBox all = s.findViewById(R.id.cb_select_all);
        all.setChecked(true);
        assertEquals("2 Selected", title(s));
        // Unchecking select-all clears both rows, so tapping one row gives 1 Selected, and add
        // then closes the picker.
        all.setChecked(false);
        tap(s, R.id.rv_select_songs, "Silver Evening");
        assertEquals("1 Selected", title(s));
        s.findViewById(R.id.button_select_add).performClick();
        assertTrue(s.isFinishing());
        // A new playlist screen is built from the old intent so that it lists the song just added.
        p = Robolectric.buildActivity(SongByOFFPlaylistActivity.class, p.getIntent()).setup().get();
        tap(p, R.id.rv_playlist_songs, "Silver Evening");
        // The tap must start the service with action.ACTION_PLAY, put Silver Evening first in the
        // queue and leave the online flag false.
        assertEquals("action.ACTION_PLAY", shadowOf(p).getNextStartedService().getAction());
        assertEquals("Silver Evening", PlaybackState.queue.get(0).getTitle());
        assertFalse(PlaybackState.online);
    }
}
