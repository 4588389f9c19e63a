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
        PlaybackState.searchQuery = query.replace(" ", "%20");
        Fragment fragment = new SearchAlbumsFragment();
        FragmentTransaction transaction = this.owner.p().a();
        transaction.a(4097);
        transaction.c(this.owner.p().c().get(this.owner.p().b()));
        transaction.a((int) R.id.fragment, fragment, this.owner.a(R.string.search_albums));
        transaction.a(this.owner.a(R.string.search_albums));
        transaction.a();
        return true;
    }
}
