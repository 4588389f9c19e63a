/*
 * Forwards each tapped row position in the artist albums list to the fragment's categoryLoader,
 * together with an empty tag.
 */
package app.browse;

import android.view.View;

import com.velveno.utils.RecyclerClickDetector;

class ItemClickHandler implements RecyclerClickDetector.OnItemClickListener {
    final ArtistAlbumsFragment fragment;

    ItemClickHandler(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i) {
        fragment.categoryLoader.selectItem(i, "");
    }
}
