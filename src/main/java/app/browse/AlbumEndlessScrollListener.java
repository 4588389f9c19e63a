package app.browse;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;

import com.velveno.utils.EndlessScrollListener;

class AlbumEndlessScrollListener extends EndlessScrollListener
{
    final AlbumsFragment owner;

    AlbumEndlessScrollListener(AlbumsFragment albumsFragment, LinearLayoutManager layoutManager)
    {
        super(layoutManager);
        this.owner = albumsFragment;
    }

    // Loads the next page unless every album is loaded or a load is already running.
    @Override
    public void onLoadMore(int i, int i2)
    {
        if(!owner.noAlbums && !owner.loading)
        {
            owner.loading = Boolean.valueOf(true);
            new Handler().postDelayed(new DelayedReloadTask(this), 0);
        }
    }
}
