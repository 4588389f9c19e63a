package app.browse;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

class AlbumSearchQueryListener2 implements SearchView.OnQueryTextListener {
    final ArtistAlbumsFragment fragment;

    AlbumSearchQueryListener2(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onQueryTextChange(String string) {
        return false;
    }

    public boolean onQueryTextSubmit(String searchQuery) {
        PlaybackState.searchQuery = searchQuery.replace(" ", "%20");

        SearchAlbumsFragment searchFragment = new SearchAlbumsFragment();

        FragmentTransaction f_trans = fragment.p().a();
        f_trans.a(4097);
        f_trans.c(fragment.p().c().get(fragment.p().b()));
        f_trans.a(R.id.fragment, searchFragment, fragment.getString(R.string.search_albums));
        f_trans.a(fragment.getString(R.string.search_albums));
        f_trans.a();

        return true;
    }
}
