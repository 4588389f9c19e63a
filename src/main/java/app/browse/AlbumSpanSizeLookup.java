package app.browse;

import android.support.v7.widget.GridLayoutManager;

class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    final AlbumsFragment owner;

    AlbumSpanSizeLookup(AlbumsFragment albumsFragment)
    { this.owner = albumsFragment; }

    // Header items take the whole row of the grid.
    @Override
    public int getSpanSize(int position)
    {return owner.adapter.isHeader(position) ? this.owner.layoutManager.getSpanCount() : 1;}
}
