/*
 * Sets grid span sizes for the artist albums list. Items where albumAdapter.isHeader(i) is true take
 * layoutManager.getSpanCount() spans; all others take one.
 */
package app.browse;

import android.support.v7.widget.GridLayoutManager;

class ArtistSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ArtistAlbumsFragment fragment;

    ArtistSpanSizeLookup(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int i) {
        return fragment.albumAdapter.isHeader(i) ? fragment.layoutManager.getSpanCount() : 1;
    }
}
