/*
 * Shows a spinner while the about information loads. On a "1" result it then builds the views,
 * shows the info and notifies aboutHelper, in that order.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

import app.music.common.TaskCallback;

class AboutLoadCallback implements TaskCallback{
    private final AboutActivity activity;
    AboutLoadCallback(AboutActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onEnd(String result, String errorText) {
        // The spinner is hidden on every result; a failure otherwise shows nothing.
        activity.progressBar.setVisibility(View.GONE);
        if (result.equals("1")) {
            activity.setupViews();
            activity.showInfo();
            activity.aboutHelper.onLoaded();
        }
    }
    @Override
    public void onStart() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
