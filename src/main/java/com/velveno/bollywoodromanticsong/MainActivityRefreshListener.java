/*
 * Given to the DataLoader when MainActivity creates it, so that a refresh request from the loader
 * makes the activity's ApiClient reload.
 */
package com.velveno.bollywoodromanticsong;

import app.music.common.RefreshCallback;

class MainActivityRefreshListener implements RefreshCallback {
    final MainActivity activity;

    MainActivityRefreshListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onRefresh() {
        activity.helper.reload();
    }
}
