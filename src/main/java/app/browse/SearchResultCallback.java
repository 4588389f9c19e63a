/*
 * Receives a SearchFragment's search progress and results. showLoading hides both content layouts
 * and shows the spinner. onSearchResult then fills the fragment's three lists and counters, or
 * records a server error. It hides the spinner in every case.
 */
package app.browse;

import android.view.View;

import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

class SearchResultCallback implements app.core.SearchCallback {
    final SearchFragment fragment;

    SearchResultCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showLoading() {
        fragment.songs.clear();
        fragment.emptyLayout.setVisibility(View.GONE);
        fragment.resultsLayout.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchResult(String str, ArrayList<app.model.SongItem> songItems, ArrayList<app.model.ArtistItem> artistItems, ArrayList<app.model.AlbumItem> albumItems) {
        // When getActivity() returns null, all view updates are skipped, but the spinner below is still
        // hidden.
        if (fragment.getActivity() != null) {
            // Only the status "1" counts as success; any other value leads to the server-error
            // layout.
            if (str.equals("1")) {
                // This is set even on success. If all three lists come back empty,
                // updateEmptyState, reached through bindAdapters, then shows the no-data layout.
                fragment.errorMessage = fragment.getString((int) R.string.err_no_data_found);
                fragment.songs.addAll(songItems);
                fragment.artists.addAll(artistItems);
                fragment.albums.addAll(albumItems);
                fragment.albumCount.setText("(" + fragment.albums.size() + ")");
                fragment.artistCount.setText("(" + fragment.artists.size() + ")");
                fragment.songCount.setText("(" + fragment.songs.size() + ")");
                fragment.bindAdapters();
            } else {
                fragment.errorMessage = fragment.getString((int) R.string.err_server);
                fragment.updateEmptyState();
            }
        }
        fragment.progressBar.setVisibility(View.GONE);
    }
}
