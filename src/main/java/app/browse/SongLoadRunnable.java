/*
 * Deferred work item that flags the SearchAlbumsFragment as refreshing, then loads its next album
 * page.
 */
package app.browse;

class SongLoadRunnable implements Runnable {
    final SongScrollListener owner;

    SongLoadRunnable(SongScrollListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.fragment.refreshing = true;
        owner.fragment.loadAlbums();
    }
}
