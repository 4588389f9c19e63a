/*
 * Handles song-page results for PlaylistFragment. onEmpty shows the spinner only before the first
 * page arrives. onResult appends the new songs, keeps the playback queue in step when this
 * playlist owns it, and advances the page counter. An empty or failed page instead sets an error
 * and updates the empty view. loading is cleared after any delivered result so
 * RecentScrollListener can fetch again.
 */
package app.browse;

import android.view.View;

import shared.core.common.QueueManager;
import shared.core.common.SongsCallback;
import app.model.PlayEvent;
import app.model.SongItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.GlobalBus;
import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

class PlaylistSongsCallback implements SongsCallback {
    final PlaylistFragment fragment;

    PlaylistSongsCallback(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the very first load hides the list behind the spinner; later pages keep the list on
     * screen.
     */
    public void onEmpty() {
        if (fragment.songs.size() == 0) {
            fragment.songs.clear();
            fragment.songsRecycler.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String successCode, ArrayList<SongItem> newSongs) {
        if (fragment.getActivity() != null) {

            if (successCode.equals("1")) {
                if (newSongs.size() != 0) {
                    fragment.songs.addAll(newSongs);

                    // refreshing is set by RecentLoadRunnable before a scroll-triggered load. If
                    // this playlist is also the source of the current queue, the queue is rebuilt
                    // from the now longer song list and saved. A PlayEvent is then posted on the
                    // bus.
                    if(fragment.refreshing &&
                            PlaybackState.queueSource.equals(fragment.sourceKey)) {
                        PlaybackState.queue.clear();
                        PlaybackState.queue.addAll(fragment.songs);
                        QueueManager.getInstance().save();

                        try {
                            // Any exception while posting is caught and printed, so a bus failure
                            // does not stop the new page from being shown.
                            GlobalBus.getBus().post(new PlayEvent("", "", null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    fragment.page++;
                    fragment.showSongs();
                } else {
                    fragment.errorMessage = fragment.getString(R.string.err_no_songs_found);
                    // noSongs is set on an empty page so RecentScrollListener stops requesting
                    // more.
                    fragment.noSongs = true;
                    fragment.updateEmptyView();
                }
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_server);
                fragment.updateEmptyView();
            }
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loading = false;
        }
    }
}
