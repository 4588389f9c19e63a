/*
 * Forwards a click to the fragment's categoryLoader as index 0 with the tag "all";
 * ItemClickHandler uses an empty tag instead.
 */
package app.browse;

import android.view.View;

class ArtistsSectionClickListener implements View.OnClickListener {
    final ArtistAlbumsFragment fragment;

    ArtistsSectionClickListener(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.categoryLoader.selectItem(0, "all");
    }
}
