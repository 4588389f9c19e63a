/*
 * Callback pair an album list request uses: start of loading, then status and albums.
 */
package app.common;

import app.model.AlbumItem;

import java.util.ArrayList;

public interface AlbumCallback {
    void onLoadStarted();
    void onAlbumsLoaded(String status, ArrayList<AlbumItem> albums);
}
