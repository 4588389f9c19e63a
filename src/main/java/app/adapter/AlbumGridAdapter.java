/*
 * Extends AlbumAdapter with positional access to the shared album list; isHeader answers false for
 * every position, so no row is treated as a header.
 */
package app.adapter;

import android.content.Context;

import app.model.AlbumItem;

import java.util.ArrayList;

public class AlbumGridAdapter extends AlbumAdapter {
    public AlbumGridAdapter(Context context, ArrayList<AlbumItem> albums, boolean grid) {
        super(context, albums);
    }

    public AlbumItem getItem(int position) {
        return albums.get(position);
    }

    public boolean isHeader(int position) {
        return false;
    }
}
