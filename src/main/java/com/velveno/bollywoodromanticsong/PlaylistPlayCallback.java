package com.velveno.bollywoodromanticsong;

import android.content.Intent;

import com.velveno.utils.PlaybackState;

import shared.core.common.QueueManager;

class PlaylistPlayCallback implements shared.core.common.ItemSelectListener {
    final SongByMyPlaylistActivity activity;

    PlaylistPlayCallback(SongByMyPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String status) {
        PlaybackState.queueActive = true;
        if (!PlaybackState.currentSource.equals(activity.sourceId)) {
            PlaybackState.playlist.clear();
            PlaybackState.playlist.addAll(activity.songs);
            QueueManager queueManager = QueueManager.getInstance();
            queueManager.save();
            PlaybackState.currentSource = activity.sourceId;
            PlaybackState.sourceFlag = true;
        }
        PlaybackState.currentIndex = position;
        activity.songAdapter.notifyDataSetChanged();
        activity.openPlayer();
        Intent serviceIntent = new Intent(activity, PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        activity.startService(serviceIntent);
    }
}
