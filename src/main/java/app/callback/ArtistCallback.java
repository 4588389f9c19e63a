/*
 * Callback pair an artist list request uses: start of loading, then status and artists.
 */
package app.callback;

import app.model.ArtistItem;

import java.util.ArrayList;

public interface ArtistCallback {
    void onLoadStarted();
    void onArtistsLoaded(String status, ArrayList<ArtistItem> artists);
}
