/*
 * Robolectric tests of playback and downloads. setUp starts MainActivity and taps a trending song.
 * The activity only sends service intents, so each test hands them to PlayerService or
 * DownloadService through onStartCommand, then checks the player, the pager, the volume, the menu
 * or the stored downloads.
 */
package com.velveno.bollywoodromanticsong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.widget.*;
import com.velveno.utils.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    ActivityController<MainActivity> c;
    MainActivity a;

    @Before public void setUp() {
        AppHarness.server();
        PlaybackState.queue.clear();
        PlaybackState.queueSource = "";
        // Service statics outlive a test, so the player and both download lists are cleared first.
        PlayerService.player = null;
        DownloadService.urls.clear();
        DownloadService.songs.clear();
        // Every media source reports a 300000 ms duration and prepares with no delay, so playback
        // can start within one settle.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        a = (c = Robolectric.buildActivity(MainActivity.class).setup()).get();
        AppHarness.settle();
        AppHarness.tap(a.findViewById(R.id.rv_home_songs), "Rain on the Terrace");
    }

    String text(int id) { return ((TextView) a.findViewById(id)).getText() + ""; }

    Intent next(String action) { Intent i = shadowOf(a).getNextStartedService(); assertEquals(action, i.getAction()); return i; }

    @Test public void playSeekVolumeStop() {
        PlayerService s = Robolectric.setupService(PlayerService.class);
        // The play intent from setUp's tap is handed to the service by hand.
        s.onStartCommand(next("action.ACTION_PLAY"), 0, 1);
        AppHarness.settle(300);
        assertTrue(PlayerService.player.isPlaying());
        assertEquals("Rain on the Terrace", text(R.id.tv_player_title));
        assertTrue(a.findViewById(R.id.ll_player).isShown());
        SeekBar seek = a.findViewById(R.id.sb_player);
        seek.setProgress(50);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // The seek reaches the player only once its intent goes through onStartCommand.
        s.onStartCommand(next("action.ACTION_SEEKTO"), 0, 2);
        AppHarness.settle(100);
        assertEquals(110500, PlayerService.player.getCurrentPosition());
        // Moving the pager to item 1 shows the second queued title; its page is found by the tag
        // "myview1", and its play button sends a new play intent.
        a.pager.setCurrentItem(1);
        assertEquals(PlaybackState.queue.get(1).getTitle(), text(R.id.tv_player_song));
        a.pager.findViewWithTag("myview1").findViewById(R.id.iv_vp_play).performClick();
        s.onStartCommand(next("action.ACTION_PLAY"), 0, 3);
        AppHarness.settle(300);
        ((SeekBar) a.findViewById(R.id.sb_volume)).setProgress(3);
        // Volume seekbar progress becomes the music stream volume: 3 gives 3.
        assertEquals(3, a.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
        a.findViewById(R.id.iv_player_play).performClick();
        assertFalse(PlayerService.player.isPlaying());
        // The activity is torn down before the stop intent, and the service must then stop itself.
        c.pause().stop().destroy();
        s.onStartCommand(next("action.ACTION_STOP"), 0, 4);
        assertTrue(shadowOf(s).isStoppedBySelf());
    }

    @Test public void playerMenu() {
        a.findViewById(R.id.iv_player_menu).performClick();
        menu(R.id.popup_base_desc);
        assertEquals("Rain on the Terrace, a romantic song.", ((TextView) a.dialog.findViewById(R.id.tv_desc)).getText() + "");
        menu(R.id.popup_base_report);
        assertEquals(".ReportActivity", shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        // Three stars send an ACTION_SENDTO intent; zero stars start nothing and show a toast
        // asking for a rating.
        assertEquals(Intent.ACTION_SENDTO, rate(3).getAction());
        assertNull(rate(0));
        assertEquals(a.getString(R.string.select_rating), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Calls the latest popup's item listener directly instead of tapping a menu row.
     */
    void menu(int id) { PopupMenu m = ShadowPopupMenu.getLatestPopupMenu(); shadowOf(m).getOnMenuItemClickListener().onMenuItemClick(m.getMenu().findItem(id)); }

    Intent rate(float stars) {
        a.rateApp();
        ((RatingBar) a.baseDialog.findViewById(R.id.rb_rating)).setRating(stars);
        a.baseDialog.findViewById(R.id.button_rate_submit).performClick();
        // Null when submitting started no activity.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test public void downloadTwoSongs() {
        // Storage permission is granted first, and the download button on two pager pages queues
        // two songs.
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.iv_player_download).performClick();
        a.pager.setCurrentItem(1);
        a.findViewById(R.id.iv_player_download).performClick();
        DownloadService s = Robolectric.setupService(DownloadService.class);
        s.onStartCommand(null, 0, 1);
        // Polls for up to 100 rounds of settle(100) until the service sets finished.
        for (int i = 0; i < 100 && !s.finished; i++) AppHarness.settle(100);
        assertEquals(2, new DataHelper(a).getDownloads().size());
        // The url of each stored row must name a file on disk that is not empty.
        for (app.model.SongItem row : new DataHelper(a).getDownloads()) assertTrue(new java.io.File(row.getUrl()).length() > 0);
    }

    @Test public void failedDownloadMovesOnToTheNext() {
        // The first song points at a stopped server, so its download fails; the service must still
        // finish and store the second song.
        DownloadService.download(a, new app.model.SongItem("99", "Lost", "x", AppHarness.stoppedServerUrl() + "audio/99.wav", "", "3:00", ""));
        DownloadService.download(a, PlaybackState.queue.get(0));
        DownloadService s = Robolectric.setupService(DownloadService.class);
        s.onStartCommand(null, 0, 1);
        for (int i = 0; i < 100 && !s.finished; i++) AppHarness.settle(100);
        assertTrue(s.finished);
        assertEquals("Rain on the Terrace", new DataHelper(a).getDownloads().get(0).getTitle());
    }
}
