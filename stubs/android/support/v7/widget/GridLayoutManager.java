// Stand-in for the support library's GridLayoutManager: rows of spanCount columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    final int spanCount;
    SpanSizeLookup lookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A spanCount below 1 is kept; the library throws IllegalArgumentException.
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    int spanSize(int position) {
        return lookup == null ? 1 : lookup.getSpanSize(position);
    }
}
