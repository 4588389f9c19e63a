/*
 * Callback pair for search: a loading signal, then status and every result list.
 */
package app.core;

import app.model.AlbumItem;
import app.model.ArtistItem;
import app.model.SongItem;

import java.util.ArrayList;

public interface SearchCallback {
    void showLoading();
    void onSearchResult(String status, ArrayList<SongItem> songs, ArrayList<ArtistItem> artists, ArrayList<AlbumItem> albums);
}
