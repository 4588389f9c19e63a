/*
 * Opens SelectSongActivity for the current playlist in its songs mode. It passes the playlist id
 * as "pid" and the songs resource string as "type".
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;

class OpenSongsListener implements View.OnClickListener {
    private final Add2OfflinePlaylistActivity activity;
    OpenSongsListener(Add2OfflinePlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectSongActivity.class);
        intent.putExtra("pid", activity.playlistId);
        // The receiver compares type against resource strings, so the value must come from the
        // same resource.
        intent.putExtra("type", activity.getString(R.string.songs));
        activity.startActivity(intent);
    }
}
