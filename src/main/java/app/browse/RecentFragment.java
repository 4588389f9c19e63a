/*
 * Shows the songs returned by the local data helper's recent query, reusing the favourites list
 * screen and marking any queue built from this list with the source key recent.
 */
package app.browse;

import com.velveno.bollywoodromanticsong.R;

public class RecentFragment extends FavouriteFragment {
    public RecentFragment() {
        sourceKey = "recent";
    }

    @Override
    void loadSongs() {
        // The loaded songs are appended, so the list must be empty before this runs for it not to
        // repeat entries.
        songs.addAll(dataHelper.getRecent(false, ""));
        showList(getString(R.string.err_no_songs_found));
    }
}
