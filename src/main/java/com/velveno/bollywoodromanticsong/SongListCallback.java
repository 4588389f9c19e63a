/*
 * Applies a page of category songs to the activity. On status 1 a non-empty page is appended, and
 * if refreshQueue is set and the playback queue comes from this source, the queue is rebuilt from
 * all songs, saved and announced with a blank PlayEvent; the page counter then advances. An empty
 * page ends paging with a no-songs error, any other status shows a server error, and loading is
 * cleared at the end of every result.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

import com.velveno.utils.PlaybackState;
import com.velveno.utils.GlobalBus;

import java.util.ArrayList;

import shared.core.common.QueueManager;

class SongListCallback implements shared.core.common.SongsCallback {
    final SongByCatActivity activity;

    SongListCallback(SongByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        // Only the first, still empty load shows the loading view; an empty callback after songs
        // exist leaves the list visible.
        if (activity.songs.size() == 0) {
            activity.songs.clear();
            activity.recyclerView.setVisibility(View.GONE);
            activity.noSongsView.setVisibility(View.GONE);
            activity.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(String statusCode, ArrayList<app.model.SongItem> items) {
        if (statusCode.equals("1")) {
            if (items.size() != 0) {
                activity.songs.addAll(items);
                if (activity.refreshQueue) {
                    if (PlaybackState.queueSource.equals(activity.sourceId)) {
                        PlaybackState.queue.clear();
                        PlaybackState.queue.addAll(activity.songs);
                        QueueManager queueManager = QueueManager.getInstance();
                        queueManager.save();
                        try {
                            app.model.PlayEvent songRequest = new app.model.PlayEvent("", "", null);
                            GlobalBus.getBus().post(songRequest);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                activity.page++;
                activity.onPageLoaded();
            } else {
                activity.errorMessage = activity.getString(R.string.err_no_songs_found);
                activity.noMorePages = true;
                activity.showError();
            }
        } else {
            activity.errorMessage = activity.getString(R.string.err_server);
            activity.showError();
        }
        // Clearing isLoading lets the scroll listener request the next page.
        activity.loadingView.setVisibility(View.GONE);
        activity.isLoading = false;
    }
}
