/*
 * Filters a SongAdapter by case-insensitive substring match on song titles and swaps the adapter's
 * shown list. The song list is copied when the filter is built, so later changes to adapter.songs
 * are not searched; an empty query restores adapter.songs itself. For example, "LOVE" becomes
 * "love" and matches the title "True Love".
 */
package app.adapter;

import android.widget.Filter;

import app.model.SongItem;

import java.util.ArrayList;
import java.util.Locale;

class SongFilter extends Filter {
    final SongAdapter adapter;
    final ArrayList<SongItem> allSongs;

    SongFilter(SongAdapter adapter) {
        this.adapter = adapter;
        this.allSongs = new ArrayList<>(adapter.songs);
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
        String text = query.toString().toLowerCase(Locale.ROOT);
        ArrayList<SongItem> found = new ArrayList<>();
        for (SongItem song : allSongs) {
            if (song.getTitle().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(song);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence query, FilterResults results) {
        adapter.shown = query.length() == 0 ? adapter.songs : (ArrayList<SongItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
