/*
 * Filters the PlaylistFragment's song adapter as the user types into its SearchView.
 */
package app.browse;

import android.support.v7.widget.SearchView;

class PlaylistFilterListener implements SearchView.OnQueryTextListener {
    final PlaylistFragment fragment;

    PlaylistFilterListener(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onQueryTextChange(String query) {
        // Typing is ignored until the adapter exists and while the search view is collapsed.
        // Returning true marks each change as handled.
        if(fragment.adapter != null && !fragment.searchView.isIconified()) {
            fragment.adapter.getFilter().filter(query);
            fragment.adapter.notifyDataSetChanged();
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }
}
