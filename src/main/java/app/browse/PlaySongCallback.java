/*
 * Starts playback of a tapped search result. It replaces the shared PlaybackState playlist with
 * the fragment's songs, records the tapped position and sends ACTION_PLAY to PlayerService.
 */
package app.browse;

import android.content.Intent;

import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.utils.PlaybackState;

class PlaySongCallback implements app.core.ListCallback {
    final SearchFragment fragment;

    PlaySongCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void playSong(int i) {
        PlaybackState.fromSearch = true;
        // The playlist is refilled before position is set, so index i refers into the fragment's
        // songs list.
        PlaybackState.playlist.clear();
        PlaybackState.playlist.addAll(fragment.songs);
        app.core.QueueManager.b().a();
        PlaybackState.playing = true;
        PlaybackState.position = i;
        fragment.adHelper.j();
        app.core.PlayerController.b().a();
        Intent intent = new Intent(fragment.d(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.d().startService(intent);
    }
}
