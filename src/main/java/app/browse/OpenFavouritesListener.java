/*
 * Opens the favourites screen from the home fragment. A click builds one FragmentTransaction that
 * places a new FavouriteFragment in R.id.fragment and passes the favourite string to the
 * MainActivity's getSupportActionBar() object.
 */
package app.browse;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;

class OpenFavouritesListener implements View.OnClickListener {
    final HomeFragment host;

    OpenFavouritesListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FavouriteFragment favouritesFragment = new FavouriteFragment();
        FragmentTransaction transaction = host.p().beginTransaction();
        // 4097: fragment open transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.hide(host.p().getFragments().get(host.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, favouritesFragment, host.getString(R.string.favourite));
        // The back-stack name matches the tag given above, so one string identifies this screen in
        // both places.
        transaction.addToBackStack(host.getString(R.string.favourite));
        transaction.commit();
        ((MainActivity) host.getActivity()).getSupportActionBar().setTitle(host.getString(R.string.favourite));
    }
}
