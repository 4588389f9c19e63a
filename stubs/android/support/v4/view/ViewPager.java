// Stand-in for the support library's ViewPager: shows the adapter's current page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface f {
        void a(int state);

        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);
    }

    final ArrayList<f> listeners = new ArrayList<>();
    PagerAdapter adapter;
    int current;
    int pagePosition;
    Object page;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) {
            this.adapter.destroyItem(this, pagePosition, page);
            page = null;
        }
        this.adapter = adapter;
        adapter.pager = this;
        current = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(f listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && page != null) {
            return;
        }
        current = item;
        populate();
        for (f listener : listeners) {
            listener.b(item);
        }
    }

    void populate() {
        if (page != null) {
            adapter.destroyItem(this, pagePosition, page);
            page = null;
        }
        if (adapter.getCount() > 0) {
            current = Math.min(current, adapter.getCount() - 1);
            pagePosition = current;
            page = adapter.instantiateItem(this, current);
        }
    }
}
