// Stand-in for the support library's LinearLayoutManager: orientation and visible positions of a RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;
    RecyclerView view;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the library lays items out from the end when it is true.
        this.orientation = orientation;
    }

    public int findFirstVisibleItemPosition() {
        return view.visible(false);
    }

    public int findLastVisibleItemPosition() {
        return view.visible(true);
    }

    public int getItemCount() {
        return view.adapter == null ? 0 : view.adapter.getItemCount();
    }

    public int getChildCount() {
        int first = findFirstVisibleItemPosition();
        return first < 0 ? 0 : findLastVisibleItemPosition() - first + 1;
    }
}
