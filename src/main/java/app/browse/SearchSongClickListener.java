/*
 * Forwards the position of a tapped row in the SearchAlbumsFragment list to api.selectItem, with
 * an empty string as the second argument.
 */
package app.browse;

import android.view.View;

import com.velveno.utils.RecyclerClickDetector;

class SearchSongClickListener implements RecyclerClickDetector.OnItemClickListener {
    final SearchAlbumsFragment fragment;

    SearchSongClickListener(SearchAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View child, int position) {
        fragment.api.selectItem(position, "");
    }
}
