// Stand-in for the support library's ViewPager: shows the adapter's current page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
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

    public void addOnPageChangeListener(OnPageChangeListener listener) {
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
        // Only onPageSelected fires; the library also reports scroll state and offsets through the
        // other two callbacks.
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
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
            // Only the current page exists; the library also keeps its neighbours instantiated.
            page = adapter.instantiateItem(this, current);
        }
    }
}
