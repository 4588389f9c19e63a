/*
 * Receives album-loading events for an ArtistAlbumsFragment. Before the first page arrives it
 * shows a spinner in place of the list. When a page arrives it either appends the page's albums or
 * reports an error. The page counter advances only on a non-empty success. The loading flag is
 * cleared after any delivered result, so the scroll listener may ask again.
 */
package app.browse;

import android.view.View;

import app.common.AlbumCallback;
import app.model.AlbumItem;

import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

class AlbumResultsCallback implements AlbumCallback {
    final ArtistAlbumsFragment fragment;

    AlbumResultsCallback(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadStarted() {
        // The spinner replaces the list only while nothing has been loaded yet, so later pages
        // leave the visible list in place.
        if (fragment.albums.size() == 0) {
            fragment.albums.clear();
            fragment.albumsRecycler.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void onAlbumsLoaded(String successCode, ArrayList<AlbumItem> data) {
        // A result that arrives after the fragment has left its activity is ignored, because
        // getString and the view updates need an attached fragment.
        if (fragment.getActivity() != null) {
            if (successCode.equals("1")) {
                // A success code of "1" with an empty page is taken as the end of the albums
                // rather than as a failure.
                if (data.size() != 0) {
                    fragment.page++;
                    fragment.albums.addAll(data);
                    fragment.showAlbums();
                } else {
                    fragment.errorMessage = fragment.getString(R.string.err_no_albums_found);
                    // noAlbums stops AlbumScrollListener from requesting any further pages.
                    fragment.noAlbums = true;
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
