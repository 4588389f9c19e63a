/*
 * Handles one page load for the server playlist activity and shares its songList, page,
 * isLoadMore, isLastPage and isLoading fields. onEmpty prepares the list and the spinner. onResult
 * appends the page or shows an empty state, then always hides the spinner and clears isLoading so
 * that another page may load.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

import shared.core.common.QueueManager;
import shared.core.common.SongsCallback;
import app.model.PlayEvent;
import app.model.SongItem;
import com.velveno.utils.GlobalBus;
import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

class SongListResultHandler implements SongsCallback {
    private final SongByServerPlaylistActivity activity;

    SongListResultHandler(SongByServerPlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(final String result, final ArrayList<SongItem> songsList) {
        // Only "1" counts as success; any other result shows the server error.
        if (result.equals("1")) {
            if ((songsList.size() != 0)) {
                activity.songList.addAll(songsList);
                if (activity.isLoadMore) {
                    // When this list is the one playing, the global queue is rebuilt from the
                    // whole list. For example, 20 queued songs become 40 after a second page of
                    // 20.
                    if (PlaybackState.queueSource.equals(activity.listId)) {
                        PlaybackState.queue.clear();
                        PlaybackState.queue.addAll(activity.songList);
                        QueueManager.getInstance().save();
                        // A failed send is printed and does not stop the page from being shown.
                        try {
                            String sQuery1 = "";
                            String sQuery2 = "";
                            GlobalBus.getBus().post(
                                    new PlayEvent(sQuery1, sQuery2, null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // page advances only after a non-empty page, so the next load asks for the
                // following one.
                activity.page++;
                activity.showSongs();
            } else {
                activity.errorMessage = activity.getString(R.string.err_no_songs_found);
                // An empty page marks the list as finished.
                activity.isLastPage = true;
                activity.showEmptyState();
            }
        } else {
            activity.errorMessage = activity.getString(R.string.err_server);
            activity.showEmptyState();
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.isLoading = false;
    }
    @Override
    public void onEmpty() {
        if (activity.isLoadMore) {
            // In load-more mode the last element is removed first, so the list must not be empty
            // at that point.
            activity.songList.remove(activity.songList.size() - 1);
            activity.adapter.notifyItemRemoved(activity.songList.size());
        }
        // Only a load into an empty list hides the content and empty views behind the spinner.
        if (activity.songList.size() == 0) {
            activity.songList.clear();
            activity.contentLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
