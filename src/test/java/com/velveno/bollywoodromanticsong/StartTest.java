/*
 * Tests launch and the main shell. It covers the splash checks for licence and server, saved-login
 * handling in continueLaunch, drawer navigation and the order of back presses. It also covers the
 * ad id and offline label, the share, more-apps and rate links, and the downloads permission. The
 * helpers read the latest AlertDialog, click its buttons and compare with string resources. setUp
 * clears the saved login and the static flag before each test, since some tests log in.
 */
package com.velveno.bollywoodromanticsong;

import static android.content.DialogInterface.*;
import static com.velveno.bollywoodromanticsong.AppHarness.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.support.v4.widget.DrawerLayout;
import android.widget.RatingBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.velveno.utils.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before public void setUp() {
        server();
        new UserPreferences(app).clearLogin();
        PlaybackState.isLoggedIn = false;
    }

    String s(int id) { return app.getString(id); }
    AlertDialog dlg() { return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog(); }
    /**
     * Passes when every given text appears somewhere in the latest dialog's window, in any order.
     */
    boolean shows(Object... t) { return texts(dlg().getWindow().getDecorView()).containsAll(asList(t)); }
    void click(int which) { dlg().getButton(which).performClick(); settle(); }
    Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }
    /**
     * Needs an activity to have been started, because with none next gives null and this line
     * throws.
     */
    String main(Activity a) { return next(a).getComponent().getShortClassName(); }
    SplashActivity splash() { SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get(); settle(); return a; }
    MainActivity main() { MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get(); settle(); return a; }
    /**
     * After continueLaunch, the main looper runs two seconds of idle time, so work posted with a
     * delay up to that runs before the checks.
     */
    void launch(SplashActivity a) { a.continueLaunch(); settle(); shadowOf(app.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); }
    DrawerLayout drawer(Activity a) { return a.findViewById(R.id.drawer_layout); }
    /**
     * The row is found by the resource's text inside navigationView, so this depends on the drawer
     * rows showing menu titles.
     */
    void nav(MainActivity a, int text) { drawer(a).openDrawer(0); settle(100); find(a.navigationView, s(text)).performClick(); settle(300); }
    String title(Activity a) { return a.getActionBar().getTitle().toString(); }

    @Test public void refusal() {
        SplashActivity a = splash();
        AlertDialog d = dlg();
        assertTrue(shows(s(R.string.error_unauth_access), "This copy of the app is not licensed", s(R.string.retry), s(R.string.exit)));
        // Retry must put up a new dialog, and Exit on that one must finish the splash.
        click(BUTTON_POSITIVE);
        assertNotSame(d, dlg());
        click(BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        // With the server unreachable, a fresh splash shows the server error dialog.
        ApiClient.serverUrl = "http://127.0.0.1:1";
        splash();
        assertTrue(shows(s(R.string.server_error), s(R.string.err_server)));
    }

    @Test public void continueLaunch() {
        SplashActivity a = splash();
        launch(a);
        assertEquals(".MainActivity", main(a));
        // A wrong saved password toasts the failure and still opens MainActivity logged out, while
        // the right one logs in.
        new UserPreferences(app).saveLogin(true, "user@example.com", "wrong");
        launch(a = splash());
        assertEquals(s(R.string.login_not_success), ShadowToast.getTextOfLatestToast());
        assertEquals(".MainActivity", main(a));
        assertFalse(PlaybackState.isLoggedIn);
        new UserPreferences(app).saveLogin(true, "user@example.com", "secret");
        launch(a = splash());
        assertEquals(s(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(PlaybackState.isLoggedIn);
        assertEquals(".MainActivity", main(a));
    }

    @Test public void drawerAndBack() {
        MainActivity a = main();
        assertEquals(s(R.string.dashboard), title(a));
        assertEquals(s(R.string.login), a.loginMenuItem.getTitle());
        nav(a, R.string.artist);
        nav(a, R.string.albums);
        assertEquals(s(R.string.albums), title(a));
        // After two drawer picks exactly one fragment is visible, so the newest one hides the one
        // before it.
        assertEquals(1, a.getFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).count());
        assertFalse(drawer(a).isDrawerOpen(0));
        drawer(a).openDrawer(0);
        // Back closes things in this order: an open drawer, then a showing dialog, then an
        // expanded panel. After that it pops back to the dashboard, and only then asks to exit.
        a.onBackPressed();
        assertFalse(drawer(a).isDrawerOpen(0));
        (a.dialog = new Dialog(a)).show();
        a.slidingPanel.setPanelState(PanelState.EXPANDED);
        a.onBackPressed();
        assertFalse(a.dialog.isShowing());
        a.onBackPressed();
        assertEquals(PanelState.COLLAPSED, a.slidingPanel.getPanelState());
        assertEquals(s(R.string.albums), title(a));
        a.onBackPressed();
        assertEquals(s(R.string.dashboard), title(a));
        a.onBackPressed();
        assertTrue(shows(s(R.string.sure_exit)));
        // Negative keeps the activity, and positive on a second back finishes it.
        click(BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        click(BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        PlaybackState.isLoggedIn = true;
        // A MainActivity built while logged in titles the menu item logout.
        assertEquals(s(R.string.logout), main().loginMenuItem.getTitle());
    }

    @Test public void appData() {
        // The ad id is blanked so the check sees main() set test-interstitial. Visibility 0 is
        // VISIBLE, so the offline label must be hidden while connected and shown once the network
        // is removed.
        PlaybackState.interstitialAdId = "";
        assertTrue(main().findViewById(R.id.tv_offline).getVisibility() != 0);
        assertEquals("test-interstitial", PlaybackState.interstitialAdId);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(0, main().findViewById(R.id.tv_offline).getVisibility());
    }

    @Test public void shareRateMoreApps() {
        MainActivity a = main();
        nav(a, R.string.share_app);
        Intent i = next(a);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        // The share text must end with a store id made from this package name.
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + a.getPackageName()));
        nav(a, R.string.more_apps);
        assertEquals(s(R.string.play_more_apps), next(a).getDataString());
        nav(a, R.string.rate_app);
        Dialog d = ShadowDialog.getLatestDialog();
        ((RatingBar) d.findViewById(R.id.rb_rating)).setRating(5);
        d.findViewById(R.id.button_rate_submit).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), next(a).getDataString());
    }

    @Test public void downloads() {
        MainActivity a = main();
        String perm = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        nav(a, R.string.downloads);
        assertEquals(perm, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // Result -1 is a denial for request code 1 and must toast err_cannot_use_features. Once
        // granted, the same drawer entry opens the downloads screen.
        a.onRequestPermissionsResult(1, new String[0], new int[]{-1});
        assertEquals(s(R.string.err_cannot_use_features), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(perm);
        nav(a, R.string.downloads);
        assertEquals(s(R.string.downloads), title(a));
    }
}
