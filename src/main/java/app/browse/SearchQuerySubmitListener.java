/*
 * Runs a new search when a query is submitted inside the search screen. When offline it shows a
 * short no-internet toast instead.
 */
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
        if(this.owner.adHelper.isNetworkAvailable())
        {
            // Spaces become %20 in the shared PlaybackState.searchQuery; other characters are kept
            // as typed.
            PlaybackState.searchQuery = query.replace(" ", "%20");
            // Empties all three result lists and notifies each adapter already built, so old
            // results disappear before the new load starts.
            this.owner.songs.clear();
            this.owner.artists.clear();
            this.owner.albums.clear();
            if(this.owner.songAdapter != null)
            {this.owner.songAdapter.notifyDataSetChanged();}
            if(this.owner.artistAdapter != null)
            {this.owner.artistAdapter.notifyDataSetChanged();}
            if(this.owner.albumAdapter != null)
            {this.owner.albumAdapter.notifyDataSetChanged();}
            this.owner.loadResults();
        }
        else
        {Toast.makeText(this.owner.getActivity(), this.owner.getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();}
        // The submit counts as handled on both paths.
        return true;
    }
}
