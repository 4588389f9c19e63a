/*
 * Routes a click to the server playlist activity's performAction; the clicked view is ignored.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    private final SongByServerPlaylistActivity activity;
    ActionClickListener(SongByServerPlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.performAction();
    }
}
