/*
 * Requests the next page of songs when the endless scroll listener reaches the end of the list,
 * unless no pages remain or a load is already running.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

class SongByCatScrollListener extends com.velveno.utils.EndlessScrollListener {
    final SongByCatActivity activity;
    SongByCatScrollListener(SongByCatActivity activity,LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (!activity.noMorePages && !activity.isLoading) {
            // Setting isLoading before posting blocks repeat requests until SongListCallback
            // clears it.
            activity.isLoading = true;
            new Handler().postDelayed(new LoadMoreRunnable(this),0);
        }
    }
}
