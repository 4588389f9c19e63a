/*
 * Forwards a tap on the playlist view to the owning activity's handlePlaylistClick, which holds
 * the behaviour for that tap.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class PlaylistClickListener implements View.OnClickListener {
    final SongByOFFPlaylistActivity activity;

    PlaylistClickListener(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void onClick(View view) {
        activity.handlePlaylistClick();
    }
}
