/*
 * Reuses PlaylistFragment with the all_songs key, which skips loading server playlists.
 */
package app.browse;

public class AllSongsFragment extends PlaylistFragment {
    public AllSongsFragment() {
        sourceKey = "all_songs";
    }
}
