/*
 * On each item tap, rewrites a label through activity.getSupportActionBar().setTitle using the adapter's selected count,
 * e.g. "3 " followed by the selected string. The tap position is ignored.
 */
package com.velveno.bollywoodromanticsong;

import app.music.common.ListCallback;

class SongSelectionListener implements ListCallback {
    private final SelectSongActivity activity;
    SongSelectionListener(SelectSongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(int checkedCount) {
        activity.getSupportActionBar().setTitle(activity.adapter.getSelectedCount() + " " + activity.getString(R.string.selected));
    }
    @Override
    public void onClick() {
    }
}
