/*
 * Retry handler that calls loadAlbums again on the SearchAlbumsFragment, leaving its page and
 * flags unchanged.
 */
package app.browse;

import android.view.View;

class SearchRetryClickListener implements View.OnClickListener {
    final SearchAlbumsFragment fragment;

    SearchRetryClickListener(SearchAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.loadAlbums();
    }
}
