/*
 * Song search screen built on the favourites list. It fires a song_search request when the network
 * is up and shows a connection error otherwise. Artist results from the same response are kept in
 * a separate list for subclasses to show.
 */
package app.browse;

import app.model.ArtistItem;
import app.task.SearchTask;

import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

public class SearchSongsFragment extends FavouriteFragment {
    /**
     * Filled by SearchListCallback alongside the songs.
     */
    ArrayList<ArtistItem> artists = new ArrayList<>();

    public SearchSongsFragment() {
        // The query is read once, at construction. A search for love gives the key "search_songs
        // love", so each new search builds a separate queue source.
        sourceKey = "search_songs " + com.velveno.utils.PlaybackState.searchQuery;
    }

    @Override
    void loadSongs() {
        if (api.isNetworkAvailable()) {
            new SearchTask(new SearchListCallback(this), BrowseHelper.request(api, "song_search", 1, "")).execute();
        } else {
            showList(getString(R.string.err_internet_not_conn));
        }
    }
}
