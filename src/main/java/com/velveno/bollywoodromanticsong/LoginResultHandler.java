/*
 * Handles the automatic login run from the splash screen. A reply with both results "1" stores a
 * new global session, sets the logged-in flag and opens the main screen. Any other reply toasts a
 * message and continues the normal launch.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.Toast;

import app.music.common.LoginCallback;
import app.music.model.LoginSession;
import com.velveno.utils.PlaybackState;

class LoginResultHandler implements LoginCallback {
    private final SplashActivity activity;
    LoginResultHandler(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onEnd(String result1, String result2, String result3, String userName, String userEmail) {
        if (result1.equals("1")) {
            if (result2.equals("1")) {
                // The session reuses the password saved in prefs, because the reply carries only
                // the name and email.
                PlaybackState.loginSession = new LoginSession(userName, userEmail, activity.prefs.getPassword(), "");
                PlaybackState.isLoggedIn = true;
                Toast.makeText(activity, activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
                activity.openMainActivity();
            }else{
                Toast.makeText(activity, activity.getString(R.string.login_not_success), Toast.LENGTH_SHORT).show();
                activity.continueLaunch();
            }
        }else{
            Toast.makeText(activity, activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
            activity.continueLaunch();
        }
    }
    @Override
    public void onStart() {
    }
}
