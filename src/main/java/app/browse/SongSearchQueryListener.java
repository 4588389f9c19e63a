/*
 * Starts a fresh album search when a query is submitted. Text changes while typing are passed back
 * unhandled.
 */
package app.browse;

import android.support.v7.widget.SearchView;
import android.widget.Toast;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

class SongSearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchAlbumsFragment fragment;

    SongSearchQueryListener(SearchAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onQueryTextChange(String string) {
        return false;
    }

    public boolean onQueryTextSubmit(String searchQuery) {
        // Without a network only a short toast is shown, and the current results stay on screen.
        if (fragment.api.isNetworkAvailable()) {
            // clear recyclerview
            fragment.page = 1;
            // Paging state restarts at page 1 with refreshing and noAlbums cleared, so the new
            // query loads from the start and can page again.
            fragment.refreshing = false;
            fragment.noAlbums = false;
            // Spaces are encoded in the shared query, so "old love" becomes "old%20love".
            PlaybackState.searchQuery = searchQuery.replace(" ", "%20");
            // Old results are removed before the reload. albumAdapter is still null until the
            // first results have been shown.
            fragment.albums.clear();
            if (fragment.albumAdapter != null)
                fragment.albumAdapter.notifyDataSetChanged();

            fragment.loadAlbums();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.err_internet_not_conn),
                    Toast.LENGTH_SHORT).show();
        }

        // Returning true marks the submit as consumed in both cases.
        return true;
    }
}
