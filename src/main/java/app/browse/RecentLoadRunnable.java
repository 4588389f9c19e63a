/*
 * Deferred work item that flags the PlaylistFragment as refreshing, then loads its next page of
 * songs.
 */
package app.browse;

class RecentLoadRunnable implements Runnable {
    final RecentScrollListener owner;

    RecentLoadRunnable(RecentScrollListener owner) {
        this.owner = owner;
    }

    public void run() {
        owner.fragment.refreshing = true;
        owner.fragment.loadSongs();
    }
}
