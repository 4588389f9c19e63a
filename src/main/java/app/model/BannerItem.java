/*
 * Album-shaped banner that also carries its own song list, parsed from the banner's songs array.
 */
package app.model;

import java.util.ArrayList;

public class BannerItem extends AlbumItem {
    final ArrayList<SongItem> songs;

    public BannerItem(String id, String name, String imageUrl, ArrayList<SongItem> songs) {
        super(id, name, imageUrl);
        this.songs = songs;
    }

    /**
     * Returns the list object it was built with, so changes made through it show up in this
     * banner.
     */
    public ArrayList<SongItem> getSongs() {
        return songs;
    }
}
