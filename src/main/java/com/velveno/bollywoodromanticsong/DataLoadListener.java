/*
 * Reacts to the main data load finishing by initialising the activity's DataLoader and then
 * telling the status handler that loading is done.
 */
package com.velveno.bollywoodromanticsong;

import app.core.listeners.DataListener;

class DataLoadListener implements DataListener {
    final MainActivity activity;

    DataLoadListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onDataReady(String message, String json) {
        activity.dataLoader.init();
        activity.statusHandler.onLoaded();
    }
}
