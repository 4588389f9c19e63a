/*
 * Receives the result of a page load for the album grid and writes it into the owning
 * AlbumsFragment. A non-empty page is appended and the page counter advanced. An empty page marks
 * the list complete, and any status other than "1" shows a server error.
 */
package app.browse;

import android.view.View;

import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

import app.common.AlbumCallback;
import app.model.AlbumItem;

class AlbumListCallback implements AlbumCallback
{
    final AlbumsFragment owner;

    AlbumListCallback(AlbumsFragment albumsFragment)
    { this.owner = albumsFragment; }

    @Override
    public void onLoadStarted()
    {
        // The spinner replaces the list only while nothing is loaded yet, so later pages load
        // while the grid stays visible.
        if(owner.albums.size() == 0)
        {
            owner.albums.clear();
            owner.emptyView.setVisibility(View.GONE);
            owner.albumList.setVisibility(View.GONE);
            owner.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAlbumsLoaded(String status, ArrayList<AlbumItem> items)
    {
        // Skips every update once the fragment has no activity, since getString and the views need
        // an attached fragment.
        if(owner.getActivity() != null)
        {
            if(status.equals("1"))
            {
                if(items.size() != 0)
                {
                    owner.page++;
                    owner.albums.addAll(items);
                    owner.showAlbums();
                }
                else
                {
                    owner.errorMessage = owner.getString(R.string.err_no_albums_found);
                    owner.noAlbums = Boolean.valueOf(true);
                    owner.updateEmptyView();
                }
            }
            else
            {
                owner.errorMessage = owner.getString(R.string.err_server);
                owner.updateEmptyView();
            }
            owner.progressBar.setVisibility(View.GONE);
            // Clearing the flag lets the scroll listener ask for the next page.
            owner.loading = Boolean.valueOf(false);
        }
    }
}
