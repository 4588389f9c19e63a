/*
 * Shows stored downloads in the favourites screen; the constructor overrides the inherited
 * sourceKey and online defaults.
 */
package app.browse;

import com.velveno.bollywoodromanticsong.R;

public class DownloadsFragment extends FavouriteFragment {
    public DownloadsFragment() {
        sourceKey = "download";
        online = false;
    }

    @Override
    void loadSongs() {
        songs.addAll(dataHelper.getDownloads());
        showList(getString(R.string.err_no_songs_found));
    }
}
