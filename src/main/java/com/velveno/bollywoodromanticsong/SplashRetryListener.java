/*
 * Dialog button handler that reruns the splash screen's API check through checkApi; the dialog and
 * the button are ignored.
 */
package com.velveno.bollywoodromanticsong;

import android.content.DialogInterface;

class SplashRetryListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;
    SplashRetryListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.checkApi();
    }
}
