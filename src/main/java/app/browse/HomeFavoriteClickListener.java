/*
 * Passes a tapped favourite position to the home fragment's network helper with the favourite
 * label, but only when a network is available; otherwise it shows a short no-internet toast and
 * stops there.
 */
package app.browse;

import android.widget.Toast;

import app.music.common.ListCallback;

import com.velveno.bollywoodromanticsong.R;

class HomeFavoriteClickListener implements ListCallback {
    final HomeFragment owner;

    HomeFavoriteClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onItemClick(int position) {
        if (owner.networkHelper.isNetworkAvailable()) {
            owner.networkHelper.selectItem(position, owner.getString(R.string.favourite));
        } else {
            Toast.makeText(owner.getActivity(), R.string.err_internet_not_conn, Toast.LENGTH_SHORT).show();
        }
    }
}
