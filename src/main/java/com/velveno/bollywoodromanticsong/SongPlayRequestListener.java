package com.velveno.bollywoodromanticsong;

import android.content.Intent;

import app.core.listeners.PlayRequestListener;
import app.core.listeners.QueueManager;

import com.velveno.utils.PlaybackState;

class SongPlayRequestListener implements PlayRequestListener {
    final SongByOFFPlaylistActivity activity;

    SongPlayRequestListener(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void onPlayRequested(int i, String playlistName) {
        PlaybackState.isOnline = false;
        // replace the play queue when it holds another playlist
        if (!PlaybackState.currentQueueKey.equals(activity.queueKey)) {
            PlaybackState.playQueue.clear();
            PlaybackState.playQueue.addAll(activity.songs);
            QueueManager.getInstance().reset();
            PlaybackState.currentQueueKey = activity.queueKey;
            PlaybackState.isNewQueue = true;
        }
        PlaybackState.playPosition = i;
        activity.adapter.refresh();
        activity.updateNowPlaying();

        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }
}
