package com.velveno.bollywoodromanticsong;

class SongByCatCallback implements shared.core.common.ListCallback {
    final SongByCatActivity activity;
    SongByCatCallback(SongByCatActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onItemChanged(int position) {
        activity.songAdapter.updateItem(position, "");
    }
}
