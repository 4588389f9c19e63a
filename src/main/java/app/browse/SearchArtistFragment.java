/*
 * Shows search results as artists instead of songs, laid out in a three-column grid whose taps
 * open that artist's songs.
 */
package app.browse;

import android.support.v7.widget.GridLayoutManager;

import app.adapter.ArtistAdapter;

import com.velveno.utils.RecyclerClickDetector;

public class SearchArtistFragment extends SearchSongsFragment {
    @Override
    void showList(String error) {
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        list.setAdapter(new ArtistAdapter(getActivity(), artists));
        list.addOnItemTouchListener(new RecyclerClickDetector(getActivity(), new SearchListCallback(this)));
        // The error appears only when no artists arrived, whatever the song results held.
        if (artists.isEmpty()) {
            BrowseHelper.showError(emptyView, error, null);
        }
    }
}
