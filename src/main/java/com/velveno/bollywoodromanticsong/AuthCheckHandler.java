/*
 * Handles the splash screen's API check. On success, launch continues only if the API's package
 * name matches this app's. Otherwise, or on failure, an error dialog is shown, using the server's
 * error text when it sends one.
 */
package com.velveno.bollywoodromanticsong;

import app.music.common.TaskCallback;
import com.velveno.utils.PlaybackState;

class AuthCheckHandler implements TaskCallback {
    private final SplashActivity activity;
    AuthCheckHandler(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onEnd(String result, String errorText) {
        if (result.equals("1")) {
            if (PlaybackState.apiPackageName.equals(activity.getPackageName())) {
                // First-open is cleared and startupHelper is initialised before continueLaunch, so
                // launch proceeds with both already done.
                activity.prefs.setFirstOpen(false);
                activity.startupHelper.init();
                activity.continueLaunch();
            }else {
                activity.showErrorDialog(activity.getString(R.string.error_unauth_access),
                        activity.getString(R.string.error_unauth_api));
            }
        }else{
            // An empty errorText means no reason was given, so a generic server error is shown.
            if(!errorText.equals("")) {
                activity.showErrorDialog(activity.getString(R.string.error_unauth_access),
                        errorText);
            }else {
                activity.showErrorDialog(activity.getString(R.string.server_error),
                        activity.getString(R.string.err_server));
            }
        }
    }
    @Override
    public void onStart() {
    }
}
