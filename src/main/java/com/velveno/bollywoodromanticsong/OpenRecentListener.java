/*
 * Opens SelectSongActivity for the current playlist in its recent mode. It passes the playlist id
 * as "pid" and the recent resource string as "type".
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;

class OpenRecentListener implements View.OnClickListener {
    private final Add2OfflinePlaylistActivity activity;
    OpenRecentListener(Add2OfflinePlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SelectSongActivity.class);
        intent.putExtra("pid", activity.playlistId);
        // Only this type value differs from the songs listener.
        intent.putExtra("type", activity.getString(R.string.recent));
        activity.startActivity(intent);
    }
}
