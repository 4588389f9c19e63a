/*
 * Opens a SearchAlbumsFragment over the current screen when a query is submitted from the albums
 * toolbar. The query is passed through the shared PlaybackState.searchQuery field.
 */
package app.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

class AlbumSearchQueryListener implements SearchView.OnQueryTextListener
{
    final AlbumsFragment owner;

    AlbumSearchQueryListener(AlbumsFragment albumsFragment)
    { this.owner = albumsFragment; }

    @Override
    public boolean onQueryTextChange(String query)
    { return false; }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Spaces become %20 so the query can sit in a URL; other characters are left as typed.
        PlaybackState.searchQuery = query.replace(" ", "%20");
        Fragment fragment = new SearchAlbumsFragment();
        FragmentTransaction transaction = this.owner.p().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index equals the back-stack count, then adds the search
        // fragment on top; popping the back stack reverses both steps.
        transaction.hide(this.owner.p().getFragments().get(this.owner.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, this.owner.getString(R.string.search_albums));
        transaction.addToBackStack(this.owner.getString(R.string.search_albums));
        transaction.commit();
        // Returning true marks the submit as handled.
        return true;
    }
}
