/*
 * Dialog button handler that finishes the splash activity; the dialog and the button are ignored.
 */
package com.velveno.bollywoodromanticsong;

import android.content.DialogInterface;

class SplashExitListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;
    SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
