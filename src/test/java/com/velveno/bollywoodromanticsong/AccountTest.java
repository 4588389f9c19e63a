/*
 * Robolectric tests of the account screens against the local test server: login checks and
 * remembered credentials, the links on the login screen, registration, password reset, and the
 * profile and logout. Each helper acts on the activity opened last, which is held in a.
 */
package com.velveno.bollywoodromanticsong;

import static com.velveno.bollywoodromanticsong.AppHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.widget.*;
import app.music.model.LoginSession;
import com.velveno.utils.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    Activity a;

    /**
     * Login state lives in statics and saved preferences, so both are reset to make every test
     * start logged out, whatever ran before it.
     */
    @Before public void setUp() {
        server();
        new UserPreferences(RuntimeEnvironment.getApplication()).clearLogin();
        PlaybackState.isLoggedIn = false;
    }

    <T extends Activity> T open(Class<T> c) { return (T) (a = Robolectric.buildActivity(c).setup().get()); }
    String s(int id) { return a.getString(id); }
    EditText field(int id) { return a.findViewById(id); }
    /**
     * settle() runs the main looper for about 1.5 s, so the request a click starts can post its
     * result before any assert.
     */
    void tap(int id) { a.findViewById(id).performClick(); settle(); }
    String toast() { return ShadowToast.getTextOfLatestToast(); }
    void put(int id, String t) { field(id).setText(t); }
    /**
     * String.valueOf turns a missing error into "null", so a mismatch fails the assert instead of
     * throwing.
     */
    String error(int id) { return String.valueOf(field(id).getError()); }
    /**
     * Gives names such as ".MainActivity"; throws if no activity was started.
     */
    String next() { return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName(); }
    void login(String email, String pwd) { put(R.id.et_login_email, email); put(R.id.et_login_password, pwd); tap(R.id.button_login); }

    /**
     * Checks each rejected input in turn: empty email, no @, empty password, a trailing space,
     * then a wrong password shown as a toast. Ticking the remember box before the good login makes
     * the reopened screen fill in both fields.
     */
    @Test public void login() {
        open(LoginActivity.class);
        login("", "secret");
        assertEquals(s(R.string.cannot_empty), error(R.id.et_login_email));
        login("user.example.com", "secret");
        assertEquals(s(R.string.error_invalid_email), error(R.id.et_login_email));
        login("user@example.com", "");
        assertEquals(s(R.string.error_password_sort), error(R.id.et_login_password));
        login("user@example.com", "secret ");
        assertEquals(s(R.string.pass_end_space), error(R.id.et_login_password));
        login("user@example.com", "wrong");
        assertEquals(s(R.string.login_not_success), toast());
        assertFalse(PlaybackState.isLoggedIn);
        tap(R.id.ll_checkbox);
        login("user@example.com", "secret");
        assertTrue(PlaybackState.isLoggedIn);
        assertEquals("Test User", PlaybackState.loginSession.getName());
        assertEquals(".MainActivity", next());
        open(LoginActivity.class);
        assertEquals("user@example.com", field(R.id.et_login_email).getText().toString());
        assertEquals("secret", field(R.id.et_login_password).getText().toString());
    }

    /**
     * Each link opens its own screen, and skip goes to the main screen without logging in.
     */
    @Test public void loginLinks() {
        open(LoginActivity.class);
        tap(R.id.tv_login_signup);
        assertEquals(".RegisterActivity", next());
        tap(R.id.tv_forgotpass);
        assertEquals(".ForgotPasswordActivity", next());
        tap(R.id.button_skip);
        assertEquals(".MainActivity", next());
        assertFalse(PlaybackState.isLoggedIn);
    }

    /**
     * The first address is already registered; nanoTime makes the second one new on every run, so
     * registration succeeds and returns to login.
     */
    @Test public void register() {
        open(RegisterActivity.class);
        put(R.id.et_register_name, "N");
        put(R.id.et_register_email, "user@example.com");
        put(R.id.et_register_password, "pw");
        tap(R.id.button_register);
        assertEquals(s(R.string.email_already_regis), error(R.id.et_register_email));
        put(R.id.et_register_email, "new" + System.nanoTime() + "@example.com");
        tap(R.id.button_register);
        assertEquals(s(R.string.register_success), toast());
        assertEquals(".LoginActivity", next());
    }

    @Test public void forgotPassword() {
        open(ForgotPasswordActivity.class);
        tap(R.id.button_forgot_send);
        assertEquals(s(R.string.enter_email), toast());
        put(R.id.et_forgot_email, "user@example.com");
        tap(R.id.button_forgot_send);
        assertEquals(s(R.string.email_newpass), toast());
        put(R.id.et_forgot_email, "nobody@example.com");
        tap(R.id.button_forgot_send);
        assertEquals(s(R.string.email_notfound), toast());
    }

    /**
     * Sets the session directly rather than logging in. The profile must show exactly the name and
     * then the email, and logging out from the drawer must clear both statics and set the menu
     * item back to login.
     */
    @Test public void profileAndLogout() {
        PlaybackState.loginSession = new LoginSession("Test User", "user@example.com", "secret", "");
        PlaybackState.isLoggedIn = true;
        assertEquals("[Test User, user@example.com]", texts(open(ProfileActivity.class).findViewById(android.R.id.content)).toString());
        MainActivity m = open(MainActivity.class);
        ((android.support.v4.widget.DrawerLayout) m.findViewById(R.id.drawer_layout)).openDrawer(0);
        settle();
        find(m.navigationView, s(R.string.logout)).performClick();
        assertFalse(PlaybackState.isLoggedIn);
        assertNull(PlaybackState.loginSession);
        assertEquals(s(R.string.login), m.loginMenuItem.getTitle());
    }
}
