/*
 * Forwards a tapped song position in the server playlist to activity.methods.selectItem with an
 * empty second argument. The plain click callback does nothing.
 */
package com.velveno.bollywoodromanticsong;

import app.music.common.ListCallback;

class SongItemClickListener implements ListCallback {
    private final SongByServerPlaylistActivity activity;
    SongItemClickListener(SongByServerPlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(int position) {
        activity.methods.selectItem(position, "");
    }
    @Override
    public void onClick() {
    }
}
