/*
 * Bridges a search request and its screen. SearchTask calls showLoading before the request and
 * onSearchResult afterwards, which fills the owner's song and artist lists and redraws it. Taps on
 * the artist grid open the song list for the tapped artist.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import app.core.SearchCallback;
import app.model.AlbumItem;
import app.model.ArtistItem;
import app.model.SongItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;
import com.velveno.utils.RecyclerClickDetector;

import java.util.ArrayList;

class SearchListCallback implements SearchCallback, RecyclerClickDetector.OnItemClickListener {
    /**
     * The fragment whose progress bar, empty view and result lists this callback updates.
     */
    final SearchSongsFragment owner;

    SearchListCallback(SearchSongsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void showLoading() {
        owner.emptyView.setVisibility(View.GONE);
        owner.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchResult(String status, ArrayList<SongItem> songs, ArrayList<ArtistItem> artists,
            ArrayList<AlbumItem> albums) {
        // The result can arrive after the fragment has been detached; getString and the views need
        // an attached fragment, so a late result is dropped.
        if (owner.getActivity() != null) {
            owner.progressBar.setVisibility(View.GONE);
            // Status "1" is success. Any other value, including the "0" ServerTask returns on a
            // network or parse failure, shows the server error.
            if (status.equals("1")) {
                owner.songs.addAll(songs);
                // Album results are ignored here; only songs and artists are kept.
                owner.artists.addAll(artists);
                owner.showList(owner.getString(R.string.err_no_data_found));
            } else {
                owner.showList(owner.getString(R.string.err_server));
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.getActivity(), SongByCatActivity.class);
        intent.putExtra("type", owner.getString(R.string.artist));
        // The position indexes owner.artists, so it must match the adapter that showList built
        // from that same list.
        intent.putExtra("id", owner.artists.get(position).getId());
        intent.putExtra("name", owner.artists.get(position).getName());
        owner.startActivity(intent);
    }
}
