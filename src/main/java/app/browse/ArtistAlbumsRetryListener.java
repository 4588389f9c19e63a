/*
 * Retry button handler that re-runs the artist album request at the current page.
 */
package app.browse;

import android.view.View;

class ArtistAlbumsRetryListener implements View.OnClickListener {
    final ArtistAlbumsFragment fragment;

    ArtistAlbumsRetryListener(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.loadAlbums();
    }
}
