/*
 * Receives a fetched song list and, for status 1 with at least one item, replaces the playback
 * queue with it, marks playback online, resets the position to 0 and starts PlayerService playing.
 * An empty result only sets the shared status code to 0.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;

import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

class PlaylistLoadCallback implements shared.core.common.SongsCallback {
    final BaseActivity activity;

    PlaylistLoadCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        PlaybackState.statusCode = "0";
    }

    @Override
    public void onResult(String status, ArrayList<app.model.SongItem> items) {
        if (status.equals("1") && items.size() > 0) {
            PlaybackState.online = true;
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(items);
            PlaybackState.position = 0;
            Intent serviceIntent = new Intent(activity, PlayerService.class);
            serviceIntent.setAction("action.ACTION_PLAY");
            activity.startService(serviceIntent);
        }
    }
}
