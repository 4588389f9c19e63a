/*
 * Opens the downloads screen from the home fragment. A click builds one FragmentTransaction that
 * places a new DownloadsFragment in R.id.fragment and passes the downloads string to the
 * MainActivity's getSupportActionBar() object.
 */
package app.browse;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.R;

class OpenDownloadsListener implements View.OnClickListener {
    final HomeFragment host;

    OpenDownloadsListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        DownloadsFragment downloadsFragment = new DownloadsFragment();
        FragmentTransaction transaction = host.p().beginTransaction();
        // 4097: fragment open transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.hide(host.p().getFragments().get(host.p().getBackStackEntryCount()));
        transaction.add(R.id.fragment, downloadsFragment, host.getString(R.string.downloads));
        // The back-stack name matches the tag given above, so one string identifies this screen in
        // both places.
        transaction.addToBackStack(host.getString(R.string.downloads));
        transaction.commit();
        ((MainActivity) host.getActivity()).getSupportActionBar().setTitle(host.getString(R.string.downloads));
    }
}
