/*
 * Starts playback of a tapped playlist song. It replaces the shared playback queue with the
 * fragment's songs only when the queue came from another source. It then sets the position, resets
 * the player, and sends ACTION_PLAY to PlayerService.
 */
package app.browse;

import android.content.Intent;

import app.callback.ItemSelectListener;
import app.callback.PlayerController;
import shared.core.common.QueueManager;

import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.utils.PlaybackState;

class PlaylistPlayListener implements ItemSelectListener {
    final PlaylistFragment owner;

    PlaylistPlayListener(PlaylistFragment owner) {
        this.owner = owner;
    }

    public void onItemSelected(int position, String imageURL) {
        PlaybackState.online = true;
        // When the same playlist is tapped again, the existing queue is kept. Otherwise it is
        // replaced, saved, tagged with this sourceKey, and queueChanged is set.
        if(!PlaybackState.queueSource.equals(owner.sourceKey)) {
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(owner.songs);
            QueueManager.getInstance().save();
            PlaybackState.queueSource = owner.sourceKey;
            PlaybackState.queueChanged = true;
        }
        // position indexes owner.songs, which is now the same sequence as the queue.
        PlaybackState.position = position;

        // Both player resets happen before the service is started, so playback begins from the
        // newly selected song.
        owner.api.resetPlayer();
        PlayerController.getInstance().reset();

        Intent intent = new Intent(owner.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        owner.getActivity().startService(intent);
    }
}
