/*
 * Forwards a tap on a row of the album grid to the owning fragment's ApiClient as selectItem, with
 * the row position and an empty category string.
 */
package app.browse;

import android.view.View;

import com.velveno.utils.RecyclerClickDetector.OnItemClickListener;

class AlbumItemClickListener implements OnItemClickListener
{
    final AlbumsFragment owner;

    AlbumItemClickListener(AlbumsFragment albumsFragment)
    { this.owner = albumsFragment; }

    @Override
    public void onItemClick(View v, int position)
    { owner.api.selectItem(position, ""); }
}
