/*
 * Opens SelectSongActivity in playlist mode for a tapped playlist. It passes the target playlist
 * id as "pid" and the tapped playlist's id as "play_id".
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;

import app.music.common.ListCallback;

class PlaylistItemClickListener implements ListCallback {
    private final Add2OfflinePlaylistActivity activity;
    PlaylistItemClickListener(Add2OfflinePlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, SelectSongActivity.class);
        intent.putExtra("pid", activity.playlistId);
        intent.putExtra("type", activity.getString(R.string.playlist));
        // position indexes activity.playlists directly, so it must match that list's current order
        // and size.
        intent.putExtra("play_id", activity.playlists.get(position).getId());
        activity.startActivity(intent);
    }
    @Override
    public void onClick() {
    }
}
