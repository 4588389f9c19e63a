/*
 * Deferred work item that marks the listener's fragment as refreshing, then loads more albums.
 */
package app.browse;

class AlbumLoadRunnable implements Runnable {
    final AlbumScrollListener owner;

    AlbumLoadRunnable(AlbumScrollListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.fragment.refreshing = true;
        owner.fragment.loadAlbums();
    }
}
