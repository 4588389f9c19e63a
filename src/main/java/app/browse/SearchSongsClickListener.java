/*
 * Opens SearchSongsFragment over the search screen when the bound view is tapped.
 */
package app.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.R;

class SearchSongsClickListener implements View.OnClickListener
{
    final SearchFragment owner;

    SearchSongsClickListener(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public void onClick(View v)
    {
        Fragment fragment = new SearchSongsFragment();
        FragmentTransaction transaction = this.owner.p().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index equals the back-stack count, then adds the new one tagged
        // and stacked under the search songs string. Back removes it and shows the hidden results
        // again.
        transaction.hide(this.owner.p().getFragments().get(this.owner.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, this.owner.getString(R.string.search_songs));
        transaction.addToBackStack(this.owner.getString(R.string.search_songs));
        transaction.commit();
    }
}
