/*
 * Starts offline playback of the song tapped in the shown playlist. The shared play queue is
 * rebuilt from the activity's songs only when it currently holds a different source. The position
 * is then set, the list and the now-playing view refresh, and PlayerService receives a play
 * action.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;

import app.callback.ItemSelectListener;
import shared.core.common.QueueManager;

import com.velveno.utils.PlaybackState;

class SongPlayRequestListener implements ItemSelectListener {
    final SongByOFFPlaylistActivity activity;

    SongPlayRequestListener(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void onItemSelected(int i, String playlistName) {
        PlaybackState.online = false;
        // replace the play queue when it holds another playlist
        if (!PlaybackState.queueSource.equals(activity.queueKey)) {
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(activity.songs);
            // The new queue is saved, and the source key and changed flag are set, before the
            // service is asked to play.
            QueueManager.getInstance().save();
            PlaybackState.queueSource = activity.queueKey;
            PlaybackState.queueChanged = true;
        }
        PlaybackState.position = i;
        // Rebinds the list rows after the position change.
        activity.adapter.notifyDataSetChanged();
        activity.updateNowPlaying();

        Intent intent = new Intent(activity, PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        activity.startService(intent);
    }
}
