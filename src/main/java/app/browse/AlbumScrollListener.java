/*
 * Requests the next album page for an ArtistAlbumsFragment when the endless-scroll base class
 * reports that more items are needed.
 */
package app.browse;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.velveno.utils.EndlessScrollListener;

class AlbumScrollListener extends EndlessScrollListener {
    final ArtistAlbumsFragment fragment;

    AlbumScrollListener(ArtistAlbumsFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int current_page, int total_items) {
        // loading is set before posting, so repeated scroll callbacks cannot queue duplicate
        // requests until the callback clears it.
        if(!fragment.noAlbums && !fragment.loading) {
            fragment.loading = true;
            // The zero-delay post runs the load on a later turn of this thread's message queue,
            // not inside the scroll callback.
            new Handler().postDelayed(new AlbumLoadRunnable(this), 0);
        }
    }
}
