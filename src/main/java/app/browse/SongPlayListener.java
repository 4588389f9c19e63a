/*
 * Starts playback of a tapped song from a FavouriteFragment's list. It first makes the shared
 * PlaybackState queue match the fragment's songs and source, then sets the position, resets the
 * player and asks PlayerService to play.
 */
package app.browse;

import android.content.Intent;

import app.callback.ItemSelectListener;
import app.callback.PlayerController;

import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.utils.PlaybackState;

import shared.core.common.QueueManager;

class SongPlayListener implements ItemSelectListener {
    final FavouriteFragment owner;

    SongPlayListener(FavouriteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, String tag) {
        PlaybackState.online = owner.online;
        // The two flags are always opposites: an online list plays as streamed, any other list as
        // downloaded.
        PlaybackState.isDownload = !owner.online;
        // The queue is rebuilt only when the source key or its contents differ. Tapping another
        // song in the list already queued just moves the position.
        if (!PlaybackState.queueSource.equals(owner.sourceKey) || !PlaybackState.queue.equals(owner.songs)) {
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(owner.songs);
            // The new queue is saved and marked as changed, for readers of that flag.
            QueueManager.getInstance().save();
            PlaybackState.queueSource = owner.sourceKey;
            PlaybackState.queueChanged = true;
        }
        PlaybackState.position = position;
        owner.api.resetPlayer();
        // Posts a reset PlayEvent, so every bus subscriber, such as BaseActivity, refreshes its
        // player views.
        PlayerController.getInstance().reset();
        Intent intent = new Intent(owner.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        owner.getActivity().startService(intent);
    }
}
