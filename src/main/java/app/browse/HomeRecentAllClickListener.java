/*
 * Opens the full recent list from the home screen, hiding the home fragment behind it on the back
 * stack.
 */
package app.browse;

import android.view.View;

import com.velveno.bollywoodromanticsong.R;

class HomeRecentAllClickListener implements View.OnClickListener {
    final HomeFragment owner;

    HomeRecentAllClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        BrowseHelper.open(owner, new RecentFragment(), owner.getString(R.string.recent));
    }
}
