/*
 * Asks a subclass for the next page when the last visible row nears the end of the list, and uses
 * the item count to spot finished loads and resets.
 */
package com.velveno.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    int visibleThreshold = 5;
    int currentPage = 1;
    int previousTotal;
    boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // A count smaller than before means the list was replaced, so paging starts again at page
        // 1.
        if (total < previousTotal) {
            currentPage = 1;
            previousTotal = total;
            if (total == 0) {
                loading = true;
            }
        }
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // For example, with 10 items and row 6 last visible, 6 + 5 = 11 > 10, so onLoadMore(2, 10)
        // runs.
        if (!loading && lastVisible + visibleThreshold > total) {
            currentPage++;
            onLoadMore(currentPage, total);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
