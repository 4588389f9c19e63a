/*
 * Retries the album load for the current page number when the button in the error view is tapped.
 */
package app.browse;

import android.view.View;

class AlbumRetryListener implements View.OnClickListener
{
    final AlbumsFragment owner;

    AlbumRetryListener(AlbumsFragment albumsFragment)
    { this.owner = albumsFragment; }

    @Override
    public void onClick(View v)
    { owner.loadAlbums(); }
}
