/*
 * Posted with zero delay by the album scroll listener. It marks the albums fragment as refreshing,
 * then requests the next page.
 */
package app.browse;

class DelayedReloadTask implements Runnable
{
    final AlbumEndlessScrollListener owner;

    DelayedReloadTask(AlbumEndlessScrollListener albumEndlessScrollListener)
    { this.owner = albumEndlessScrollListener; }

    @Override
    public void run()
    {
        this.owner.owner.refreshing = Boolean.valueOf(true);
        this.owner.owner.loadAlbums();
    }
}
