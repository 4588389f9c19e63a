/*
 * Sets refreshQueue on the scroll listener's activity before calling loadSongs, so the page being
 * loaded can also rebuild the playback queue.
 */
package com.velveno.bollywoodromanticsong;

class LoadMoreRunnable implements Runnable {
    final SongByCatScrollListener owner;
    LoadMoreRunnable(SongByCatScrollListener owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.activity.refreshQueue = true;
        owner.activity.loadSongs();
    }
}
