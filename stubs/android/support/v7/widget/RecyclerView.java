// Stand-in for the support library's RecyclerView: a scrolling list (or grid rows) holding a view for every adapter item.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }

        public void notifyItemChanged(int position) {
            if (view != null) {
                view.rebind(position);
            }
        }

        public void notifyItemRemoved(int position) {
            // Rebuilds every holder at once, with none of the removal animation the library's
            // default item animator plays.
            notifyDataSetChanged();
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        default void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    Adapter adapter;
    LinearLayoutManager layout;
    FrameLayout scroller;
    LinearLayout rows;
    OnItemTouchListener active;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        layout.view = this;
        removeAllViews();
        scroller = horizontal() ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            // Only onScrolled is called; onScrollStateChanged never fires here, unlike the
            // library.
            for (OnScrollListener listener : scrollListeners) {
                listener.onScrolled(this, x - oldX, y - oldY);
            }
        });
        rows = new LinearLayout(getContext());
        rows.setOrientation(horizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(rows, horizontal() ? new LayoutParams(-2, -1) : new LayoutParams(-1, -2));
        addView(scroller, new LayoutParams(-1, -1));
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    boolean horizontal() {
        return layout.orientation == LinearLayoutManager.HORIZONTAL;
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        if (rows == null || adapter == null) {
            return;
        }
        rows.removeAllViews();
        holders.clear();
        int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 1;
        LinearLayout line = null;
        int used = span;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            if (span == 1) {
                rows.addView(holder.itemView);
                continue;
            }
            int size = ((GridLayoutManager) layout).spanSize(i);
            if (used + size > span) {
                line = new LinearLayout(getContext());
                line.setWeightSum(span);
                rows.addView(line, new LinearLayout.LayoutParams(-1, -2));
                used = 0;
            }
            line.addView(holder.itemView, new LinearLayout.LayoutParams(0, -2, size));
            used += size;
        }
    }

    @SuppressWarnings("unchecked")
    void rebind(int position) {
        adapter.onBindViewHolder(holders.get(position), position);
    }

    int edge(View v, boolean end) {
        View parent = (View) v.getParent();
        int offset = parent == rows ? 0 : horizontal() ? parent.getLeft() : parent.getTop();
        return offset + (horizontal() ? (end ? v.getRight() : v.getLeft()) : (end ? v.getBottom() : v.getTop()));
    }

    int visible(boolean last) {
        int start = horizontal() ? scroller.getScrollX() : scroller.getScrollY();
        int end = start + (horizontal() ? scroller.getWidth() : scroller.getHeight());
        int found = -1;
        for (int i = 0; i < holders.size(); i++) {
            View v = holders.get(i).itemView;
            if (edge(v, true) > start && edge(v, false) < end) {
                if (!last) {
                    return i;
                }
                found = i;
            }
        }
        return found;
    }

    public void scrollToPosition(int position) {
        int at = edge(holders.get(position).itemView, false);
        scroller.scrollTo(horizontal() ? at : 0, horizontal() ? 0 : at);
    }

    @Override
    public void scrollBy(int x, int y) {
        scroller.scrollBy(x, y);
    }

    public View findChildViewUnder(float x, float y) {
        Rect rect = new Rect();
        for (ViewHolder holder : holders) {
            View v = holder.itemView;
            rect.set(0, 0, v.getWidth(), v.getHeight());
            offsetDescendantRectToMyCoords(v, rect);
            if (rect.contains((int) x, (int) y)) {
                return v;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == child) {
                return i;
            }
        }
        return -1;
    }

    boolean dispatchItemTouch(MotionEvent e) {
        if (active != null && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            active.onTouchEvent(this, e);
            return true;
        }
        active = null;
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                active = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return dispatchItemTouch(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        dispatchItemTouch(e);
        return true;
    }
}
