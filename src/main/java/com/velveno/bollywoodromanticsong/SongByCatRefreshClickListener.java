/*
 * Retries loading the category songs on click by calling loadSongs again, leaving the page and
 * loading flags as they are.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class SongByCatRefreshClickListener implements View.OnClickListener {
    final SongByCatActivity activity;

    SongByCatRefreshClickListener(SongByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadSongs();
    }
}
