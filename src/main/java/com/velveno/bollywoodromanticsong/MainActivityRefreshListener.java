package com.velveno.bollywoodromanticsong;

import app.core.listeners.RefreshListener;

class MainActivityRefreshListener implements RefreshListener {
    final MainActivity activity;

    MainActivityRefreshListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onRefresh() {
        activity.helper.reload();
    }
}
