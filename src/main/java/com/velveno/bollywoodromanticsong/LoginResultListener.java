/*
 * Drives the login screen through a login request. onStart shows the progress dialog. onEnd
 * dismisses it and then either reports a server error, or stores the session and the saved
 * credentials before moving to the main screen, or reports a failed login.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.Toast;

import app.music.common.LoginCallback;
import app.music.model.LoginSession;
import com.velveno.utils.PlaybackState;

class LoginResultListener implements LoginCallback {
    final LoginActivity activity;

    LoginResultListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onEnd(String status, String success, String message, String name, String email) {
        activity.progressDialog.dismiss();
        // A status other than "1" is treated as a server failure, and success is checked only
        // after that.
        if (!status.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
        } else if (success.equals("1")) {
            // The password is read from the field, not from the response, and is kept both in the
            // session and in the saved credentials.
            String password = activity.passwordField.getText().toString();
            PlaybackState.loginSession = new LoginSession(name, email, password, "");
            PlaybackState.isLoggedIn = true;
            // The remember-me checkbox state is passed along with the credentials to saveLogin.
            activity.prefs.saveLogin(activity.rememberMeCheckBox.isChecked(), email, password);
            Toast.makeText(activity, activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
            activity.goToMain();
        } else {
            Toast.makeText(activity, activity.getString(R.string.login_not_success), Toast.LENGTH_SHORT).show();
        }
    }
}
