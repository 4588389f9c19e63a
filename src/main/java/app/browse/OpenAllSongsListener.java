/*
 * Opens the all-songs screen from the home fragment. A click builds one FragmentTransaction that
 * places a new AllSongsFragment in R.id.fragment and passes the all_songs string to the
 * MainActivity's getSupportActionBar() object.
 */
package app.browse;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;

class OpenAllSongsListener implements View.OnClickListener {
    final HomeFragment host;

    OpenAllSongsListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AllSongsFragment allSongsFragment = new AllSongsFragment();
        FragmentTransaction transaction = host.p().beginTransaction();
        // 4097: fragment open transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.hide(host.p().getFragments().get(host.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, allSongsFragment, host.getString(R.string.all_songs));
        // The back-stack name matches the tag given above, so one string identifies this screen in
        // both places.
        transaction.addToBackStack(host.getString(R.string.all_songs));
        transaction.commit();
        ((MainActivity) host.getActivity()).getSupportActionBar().setTitle(host.getString(R.string.all_songs));
    }
}
