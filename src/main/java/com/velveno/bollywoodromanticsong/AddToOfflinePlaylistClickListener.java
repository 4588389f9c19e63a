/*
 * Opens the screen for adding songs to the offline playlist that the owning activity shows,
 * passing that playlist's id to the new screen under the "pid" extra.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;

class AddToOfflinePlaylistClickListener implements View.OnClickListener {
    final SongByOFFPlaylistActivity activity;

    AddToOfflinePlaylistClickListener(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Add2OfflinePlaylistActivity.class);
        intent.putExtra("pid", activity.playlist.getId());
        activity.startActivity(intent);
    }
}
