/*
 * Opens ArtistFragment over the home screen when the bound view is tapped, and sets the action bar
 * title to the artist string.
 */
package app.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;

class HomeArtistsClickListener implements View.OnClickListener
{
    final HomeFragment owner;

    HomeArtistsClickListener(HomeFragment homeFragment)
    { this.owner = homeFragment; }

    @Override
    public void onClick(View v)
    {
        Fragment fragment = new ArtistFragment();
        FragmentTransaction transaction = this.owner.p().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Hides the fragment whose index equals the back-stack count, then adds ArtistFragment
        // with the artist string as both tag and back-stack name. Back pops it and shows the
        // hidden fragment again.
        transaction.hide(this.owner.p().getFragments().get(this.owner.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, fragment, this.owner.getString(R.string.artist));
        transaction.addToBackStack(this.owner.getString(R.string.artist));
        transaction.commit();
        ((MainActivity) this.owner.getActivity()).getSupportActionBar().setTitle(this.owner.getString(R.string.artist));
    }
}
