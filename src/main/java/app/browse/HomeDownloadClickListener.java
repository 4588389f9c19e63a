/*
 * Forwards a tapped home-screen song position to the HomeFragment's network helper with the
 * download label as tag; the no-argument onClick does nothing.
 */
package app.browse;

import app.music.common.ListCallback;

import com.velveno.bollywoodromanticsong.R;

class HomeDownloadClickListener implements ListCallback {
    final HomeFragment owner;

    HomeDownloadClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onItemClick(int position) {
        owner.networkHelper.selectItem(position, owner.getString(R.string.download));
    }
}
