/*
 * On submit, stores the query with spaces replaced by "%20", so "sad songs" becomes "sad%20songs",
 * in PlaybackState.searchQuery and opens the search fragment over home; typing alone does nothing.
 */
package app.browse;

import android.support.v7.widget.SearchView;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

class HomeSearchQueryListener implements SearchView.OnQueryTextListener {
    final HomeFragment owner;

    HomeSearchQueryListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        PlaybackState.searchQuery = query.replace(" ", "%20");
        BrowseHelper.open(owner, new SearchFragment(), owner.getString(R.string.search));
        return true;
    }
}
