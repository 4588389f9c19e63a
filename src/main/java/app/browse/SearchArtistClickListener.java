/*
 * Opens SearchArtistFragment over the search screen when the bound view is tapped.
 */
package app.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.R;

class SearchArtistClickListener implements View.OnClickListener
{
    final SearchFragment owner;

    SearchArtistClickListener(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public void onClick(View v)
    {
        Fragment fragment = new SearchArtistFragment();
        FragmentTransaction transaction = this.owner.p().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index equals the back-stack count, then adds the new one tagged
        // and stacked under the search artist string. Back removes it and shows the hidden results
        // again.
        transaction.hide(owner.p().getFragments().get(owner.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, owner.getString(R.string.search_artist));
        transaction.addToBackStack(owner.getString(R.string.search_artist));
        transaction.commit();
    }
}
