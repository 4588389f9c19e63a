package app.browse;

import android.content.Intent;

import app.common.ItemSelectListener;
import app.common.PlayerController;
import app.common.QueueManager;

import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.utils.PlaybackState;

class PlaylistPlayListener implements ItemSelectListener {
    final PlaylistFragment owner;

    PlaylistPlayListener(PlaylistFragment owner) {
        this.owner = owner;
    }

    public void onItemSelected(int position, String imageURL) {
        PlaybackState.playRequested = true;
        if(!PlaybackState.currentSource.equals(owner.sourceKey)) {
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(owner.songs);
            QueueManager.b().a();
            PlaybackState.currentSource = owner.sourceKey;
            PlaybackState.sourceChanged = true;
        }
        PlaybackState.queueIndex = position;

        owner.api.j();
        PlayerController.b().a();

        Intent intent = new Intent(owner.d(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        owner.d().startService(intent);
    }
}
