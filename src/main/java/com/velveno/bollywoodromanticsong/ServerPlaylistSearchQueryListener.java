/*
 * Filters the playlist activity's song adapter as the search text changes. Submitting the query is
 * left to the SearchView's default handling.
 */
package com.velveno.bollywoodromanticsong;

import android.support.v7.widget.SearchView;

class ServerPlaylistSearchQueryListener implements SearchView.OnQueryTextListener {
    private final SongByServerPlaylistActivity activity;
    ServerPlaylistSearchQueryListener(SongByServerPlaylistActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action.
        return false;
    }
    @Override
    public boolean onQueryTextChange(String newText) {
        // Changes before the adapter exists, or while the search view is collapsed to its icon,
        // are ignored. True marks the change as handled.
        if (activity.adapter != null) {
            if (!activity.searchView.isIconified()) {
                activity.adapter.getFilter().filter(newText);
                activity.adapter.notifyDataSetChanged();
            }
        }
        return true;
    }
}
