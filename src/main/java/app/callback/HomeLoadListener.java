/*
 * Callback pair for the home request: start of loading, then status with banners, albums, artists
 * and songs.
 */
package app.callback;

import app.model.AlbumItem;
import app.model.ArtistItem;
import app.model.BannerItem;
import app.model.SongItem;

import java.util.ArrayList;

public interface HomeLoadListener {
    void onLoadStarted();
    void onHomeLoaded(String status, ArrayList<BannerItem> banners, ArrayList<AlbumItem> albums, ArrayList<ArtistItem> artists, ArrayList<SongItem> songs);
}
