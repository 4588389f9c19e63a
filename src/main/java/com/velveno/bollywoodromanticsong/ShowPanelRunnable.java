/*
 * Runnable that shows the base activity's panel only when a bottom view exists, it is enabled and
 * the sliding panel is collapsed. An expanded or moving panel is left alone.
 */
package com.velveno.bollywoodromanticsong;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class ShowPanelRunnable implements Runnable {
    private final BaseActivity activity;
    ShowPanelRunnable(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if ((activity.bottomView != null) && activity.isBottomViewEnabled) {
            if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                activity.showPanel(true);
            }
        }
    }
}
