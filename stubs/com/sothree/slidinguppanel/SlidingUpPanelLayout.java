// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: child 0 is the content, child 1 the panel (68dp when collapsed).
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SlidingUpPanelLayout extends LinearLayout {
    public enum PanelState {
        /**
         * Lacks the library's ANCHORED and DRAGGING states.
         */
        EXPANDED, COLLAPSED, HIDDEN
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    final ArrayList<PanelSlideListener> listeners = new ArrayList<>();
    PanelState state = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    public PanelState getPanelState() {
        return state;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setPanelState(PanelState newState) {
        if (newState == state) {
            return;
        }
        PanelState old = state;
        state = newState;
        apply();
        View panel = getChildAt(1);
        for (PanelSlideListener listener : listeners) {
            // One call with offset 1 or 0 replaces the library's stream of offsets while the panel
            // slides.
            listener.onPanelSlide(panel, newState == PanelState.EXPANDED ? 1 : 0);
            listener.onPanelStateChanged(panel, old, newState);
        }
    }

    void apply() {
        boolean expanded = state == PanelState.EXPANDED;
        int collapsed = (int) (68 * getResources().getDisplayMetrics().density);
        getChildAt(0).setVisibility(expanded ? GONE : VISIBLE);
        getChildAt(0).setLayoutParams(new LayoutParams(-1, 0, 1));
        getChildAt(1).setVisibility(state == PanelState.HIDDEN ? GONE : VISIBLE);
        getChildAt(1).setLayoutParams(new LayoutParams(-1, expanded ? 0 : collapsed, expanded ? 1 : 0));
    }
}
