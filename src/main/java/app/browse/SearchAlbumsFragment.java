/*
 * Album search screen: it inflates the album layout and wires search-specific click, query and
 * retry listeners plus a scroll listener on the album list. Results are then loaded through the
 * album_search request with a search callback.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velveno.bollywoodromanticsong.R;

public class SearchAlbumsFragment extends AlbumPagesFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_albums, container, false);
        // Album taps and song taps get separate listeners, so the same screen can open either kind
        // of result.
        findViews(view, new AlbumClickListener(this), new SearchSongClickListener(this));
        queryListener = new SongSearchQueryListener(this);
        retryListener = new SearchRetryClickListener(this);
        albumsRecycler.addOnScrollListener(new SongScrollListener(this, layoutManager));
        loadAlbums();
        return view;
    }

    @Override
    void loadAlbums() {
        // Sends the album_search key with an empty value, and lets AlbumSearchCallback handle both
        // the loading state and the results.
        loadAlbums("album_search", "", new AlbumSearchCallback(this));
    }
}
