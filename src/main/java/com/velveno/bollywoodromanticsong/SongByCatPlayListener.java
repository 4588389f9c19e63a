/*
 * Plays the tapped song from the category list. If the playback queue was built from a different
 * source id, it is replaced with this activity's songs, saved through QueueManager and flagged as
 * changed; then the position is set, the adapter redrawn, the player opened and PlayerService sent
 * action.ACTION_PLAY.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;

import com.velveno.utils.PlaybackState;

import shared.core.common.QueueManager;

class SongByCatPlayListener implements app.callback.ItemSelectListener {
    final SongByCatActivity activity;

    SongByCatPlayListener(SongByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String status) {
        // Marking playback online makes the play button require a network later on.
        PlaybackState.online = true;
        if (!PlaybackState.queueSource.equals(activity.sourceId)) {
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(activity.songs);
            QueueManager queueManager = QueueManager.getInstance();
            queueManager.save();
            PlaybackState.queueSource = activity.sourceId;
            PlaybackState.queueChanged = true;
        }
        PlaybackState.position = position;

        activity.songAdapter.notifyDataSetChanged();
        activity.openPlayer();
        Intent serviceIntent = new Intent(activity, PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        activity.startService(serviceIntent);
    }
}
