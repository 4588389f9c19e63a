package app.browse;

import android.support.v7.widget.SearchView;
import android.widget.Toast;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.PlaybackState;

class SearchQuerySubmitListener implements SearchView.OnQueryTextListener
{
    final SearchFragment owner;

    SearchQuerySubmitListener(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public boolean onQueryTextChange(String query)
    { return false; }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        if(this.owner.networkHelper.isConnected())
        {
            PlaybackState.searchQuery = query.replace(" ", "%20");
            this.owner.songList.clear();
            this.owner.artistList.clear();
            this.owner.albumList.clear();
            if(this.owner.songAdapter != null)
            {this.owner.songAdapter.c();}
            if(this.owner.artistAdapter != null)
            {this.owner.artistAdapter.c();}
            if(this.owner.albumAdapter != null)
            {this.owner.albumAdapter.c();}
            this.owner.search();
        }
        else
        {Toast.makeText(this.owner.d(), this.owner.u().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();}
        return true;
    }
}
