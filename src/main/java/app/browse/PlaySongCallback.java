/*
 * Starts playback of a tapped search result. It replaces the shared PlaybackState playlist with
 * the fragment's songs, records the tapped position and sends ACTION_PLAY to PlayerService.
 */
package app.browse;

import android.content.Intent;

import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.utils.PlaybackState;

class PlaySongCallback implements app.music.common.ListCallback {
    final SearchFragment fragment;

    PlaySongCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onItemClick(int i) {
        PlaybackState.online = true;
        // The playlist is refilled before position is set, so index i refers into the fragment's
        // songs list.
        PlaybackState.queue.clear();
        PlaybackState.queue.addAll(fragment.songs);
        shared.core.common.QueueManager.getInstance().save();
        PlaybackState.queueChanged = true;
        PlaybackState.queueSource = "search";
        PlaybackState.position = i;
        fragment.adHelper.resetPlayer();
        app.callback.PlayerController.getInstance().reset();
        Intent intent = new Intent(fragment.getActivity(), PlayerService.class);
        intent.setAction("action.ACTION_PLAY");
        fragment.getActivity().startService(intent);
    }
}
