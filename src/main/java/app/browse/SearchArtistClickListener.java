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
        FragmentTransaction transaction = this.owner.p().a();
        transaction.a(4097);
        transaction.c(owner.p().c().get(owner.p().b()));
        transaction.a((int) R.id.fragment, fragment, owner.a(R.string.search_artist));
        transaction.a(owner.a(R.string.search_artist));
        transaction.a();
    }
}
