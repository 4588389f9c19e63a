package app.browse;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velveno.bollywoodromanticsong.R;

class SearchAlbumsClickListener implements View.OnClickListener
{
    final SearchFragment owner;

    SearchAlbumsClickListener(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public void onClick(View v)
    {
        Fragment fragment = new SearchAlbumsFragment();
        FragmentTransaction transaction = this.owner.p().a();
        transaction.a(4097);
        transaction.c(this.owner.p().c().get(this.owner.p().b()));
        transaction.a((int) R.id.fragment, fragment, this.owner.a(R.string.search_albums));
        transaction.a(this.owner.a(R.string.search_albums));
        transaction.a();
    }
}
