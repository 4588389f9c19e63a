/*
 * Requests the next song page for a PlaylistFragment when the endless-scroll base class reports
 * that more items are needed.
 */
package app.browse;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.velveno.utils.EndlessScrollListener;

class RecentScrollListener extends EndlessScrollListener {
    final PlaylistFragment fragment;

    RecentScrollListener(PlaylistFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int current_page, int total_items) {
        // loading is set before the post, so scroll events cannot queue duplicate requests, and
        // noSongs ends paging after an empty page.
        if(!fragment.noSongs && !fragment.loading) {
            fragment.loading = true;
            // The zero-delay post defers the load to a later turn of this thread's message queue.
            new Handler().postDelayed(new RecentLoadRunnable(this), 0);
        }
    }
}
