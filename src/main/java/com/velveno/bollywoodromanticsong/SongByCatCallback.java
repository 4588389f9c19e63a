/*
 * List callback for the category screen: a plain click does nothing, and an item click updates
 * that adapter row with an empty string.
 */
package com.velveno.bollywoodromanticsong;

class SongByCatCallback implements app.music.common.ListCallback {
    final SongByCatActivity activity;
    SongByCatCallback(SongByCatActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick() {

    }

    @Override
    public void onItemClick(int position) {
        activity.songAdapter.updateItem(position, "");
    }
}
