/*
 * Tests standalone screens, one test each: settings, about, the suggestion and report forms, and
 * the on-device music list. The form tests press send after filling each field in turn, so the
 * toast sequence shows the order in which fields are validated. login presses send twice. The
 * first press, while logged out, gives the screen that was opened, and the second, after a session
 * is set, is expected to send. setUp clears the login flag and app name before every test.
 */
package com.velveno.bollywoodromanticsong;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.*;
import com.google.ads.consent.*;
import com.velveno.utils.PlaybackState;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before public void setUp() { AppHarness.server(); PlaybackState.isLoggedIn = false; PlaybackState.appName = ""; }

    <T extends Activity> T build(Class<T> c) { return Robolectric.buildActivity(c).setup().get(); }

    /**
     * An Integer is taken as a string resource id and resolved through the application, and any
     * other value is compared as it is with the latest toast.
     */
    void toast(Object t) { assertEquals(t instanceof Integer ? RuntimeEnvironment.getApplication().getString((Integer) t) : t, ShadowToast.getTextOfLatestToast()); }

    /**
     * Gives the short class name of the next started activity, or the URI scheme when the intent
     * has no component, or null when nothing was started. For example, a market link gives market.
     */
    String next(Activity a) { Intent i = shadowOf(a).getNextStartedActivity(); return i == null ? null : i.getComponent() == null ? i.getScheme() : i.getComponent().getShortClassName(); }

    void send(Activity a, int button, Object prompt) { a.findViewById(button).performClick(); toast(prompt); }

    String login(Activity a, int button) {
        a.findViewById(button).performClick();
        String shown = next(a);
        PlaybackState.isLoggedIn = true;
        // Setting the flag together with a session makes the second press the real send and not a
        // redirect to login.
        PlaybackState.loginSession = new app.music.model.LoginSession("U", "user@example.com", "", "1");
        a.findViewById(button).performClick();
        AppHarness.settle();
        return shown;
    }

    @Test public void settings() {
        SettingActivity s = build(SettingActivity.class);
        ((Switch) s.findViewById(R.id.sw_setting)).setChecked(false);
        ((Switch) s.findViewById(R.id.sw_consent)).setChecked(true);
        // Turning the consent switch on is expected to store PERSONALIZED with the consent
        // library.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.a(s).getConsentStatus());
        // A second activity must read both switch states back, which shows they were stored and
        // not kept only in the first instance.
        s = build(SettingActivity.class);
        assertFalse(((Switch) s.findViewById(R.id.sw_setting)).isChecked());
        assertTrue(((Switch) s.findViewById(R.id.sw_consent)).isChecked());
        // Four stars must open a market link and three a mailto link. Zero starts nothing and
        // leaves the select_rating toast that is checked next.
        assertEquals("market mailto null", rate(s, 4) + " " + rate(s, 3) + " " + rate(s, 0));
        toast(R.string.select_rating);
    }

    /**
     * Opens the rate dialog, sets the stars, submits, and reports through next what the submit
     * started.
     */
    String rate(SettingActivity s, float stars) {
        s.findViewById(R.id.tv_rate_app).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((RatingBar) d.findViewById(R.id.rb_rating)).setRating(stars);
        d.findViewById(R.id.button_rate_submit).performClick();
        return next(s);
    }

    @Test public void about() {
        AboutActivity a = build(AboutActivity.class);
        AppHarness.settle();
        assertEquals("[Bollywood Romantic Songs, 1.0, info@example.com, www.example.com, Romantic songs to stream and download.]",
                AppHarness.texts(a.findViewById(R.id.ll_about)) + "");
    }

    @Test public void suggestion() {
        SuggestionActivity s = build(SuggestionActivity.class);
        send(s, R.id.button_suggest_send, R.string.enter_song_title);
        s.titleEditText.setText("Tum");
        send(s, R.id.button_suggest_send, R.string.enter_song_desc);
        s.descEditText.setText("Love");
        send(s, R.id.button_suggest_send, R.string.select_song_image);
        s.songImageView.performClick();
        // The picker request is answered with a content URI whose registered stream holds one
        // byte, so the screen has image data to read.
        Uri uri = Uri.parse("content://p/7");
        shadowOf(s.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(new byte[]{1}));
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(".LoginActivity", login(s, R.id.button_suggest_send));
        toast("Thank you, your suggestion was sent");
        // The two fields are joined, so one check proves both were cleared after the send.
        assertEquals("", s.titleEditText.getText().toString() + s.descEditText.getText());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test public void report() {
        // A song is put at index 0 and position set to 0 before the screen is built, so the report
        // has a current song.
        PlaybackState.queue.add(0, new app.model.SongItem("1", "Rain", "A", "u", "i", "03:41", ""));
        PlaybackState.position = 0;
        ReportActivity r = build(ReportActivity.class);
        send(r, R.id.button_report_send, R.string.enter_report);
        r.reportEditText.setText("Wrong audio");
        assertEquals(".LoginActivity", login(r, R.id.button_report_send));
        assertTrue(r.isFinishing());
        toast("Thank you, your report was sent");
    }

    @Test public void musicLibrary() {
        // The media authority is answered by Media, and every player reports a 200000 ms duration,
        // so the list holds one track that can play.
        ShadowContentResolver.registerProviderInternal("media", new Media());
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(200000, 0));
        OfflineMusicActivity o = build(OfflineMusicActivity.class);
        AppHarness.settle(500);
        ListView list = o.findViewById(R.id.offline_list);
        shadowOf(list).populateItems();
        assertEquals("[Tum Hi Ho]", AppHarness.texts(list) + "");
        // The click must start the player, and the noisy-audio broadcast that follows is expected
        // to pause it.
        shadowOf(list).clickFirstItemContainingText("Tum Hi Ho");
        assertTrue(o.player.isPlaying());
        o.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        AppHarness.settle(100);
        assertFalse(o.player.isPlaying());
    }

    /**
     * Answers every query with one row, id 2 and title Tum Hi Ho, under whatever projection was
     * asked for. MatrixCursor.addRow throws unless that projection has exactly two columns.
     */
    static class Media extends ContentProvider {
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{2, "Tum Hi Ho"});
            return c;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        /**
         * Writes change nothing: insert gives null, and delete and update report zero rows.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
