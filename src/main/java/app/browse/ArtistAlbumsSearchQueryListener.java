/*
 * On submit, stores the query with spaces encoded as "%20" in PlaybackState.searchQuery and pushes
 * a SearchAlbumsFragment onto the back stack, hiding the fragment whose index equals the current
 * back-stack entry count. Typing alone returns false, leaving it to the SearchView. Example: "old
 * hits" becomes "old%20hits".
 */
package app.browse;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

class ArtistAlbumsSearchQueryListener implements SearchView.OnQueryTextListener {
    final ArtistAlbumsFragment fragment;

    ArtistAlbumsSearchQueryListener(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onQueryTextChange(String string) {
        return false;
    }

    public boolean onQueryTextSubmit(String searchQuery) {
        PlaybackState.searchQuery = searchQuery.replace(" ", "%20");

        SearchAlbumsFragment searchFragment = new SearchAlbumsFragment();

        FragmentTransaction f_trans = fragment.p().beginTransaction();
        f_trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        f_trans.hide(fragment.p().getFragments().get(fragment.p().getBackStackEntryCount()));
        f_trans.add(R.id.fragment, searchFragment, fragment.getString(R.string.search_albums));
        f_trans.addToBackStack(fragment.getString(R.string.search_albums));
        f_trans.commit();

        return true;
    }
}
