/*
 * Filters the search adapter live as the query text changes, but only when the adapter exists and
 * the search view is expanded; submitting adds nothing of its own.
 */
package com.velveno.bollywoodromanticsong;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SongByCatActivity activity;

    SearchQueryListener(SongByCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (activity.searchAdapter != null && !activity.searchView.isIconified()) {
            activity.searchAdapter.getFilter().filter(newText);
            activity.searchAdapter.notifyDataSetChanged();
        }
        return true;
    }
}
