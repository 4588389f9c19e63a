/*
 * Cross-fades the collapsed and expanded player headers as the sliding panel moves. isExpanded
 * records whether the panel last reached its open end. When the panel settles expanded, the pager
 * moves to the playing song.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

import com.velveno.utils.PlaybackState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class PlayerPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    private final BaseActivity activity;
    PlayerPanelSlideListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // An offset of 0 is fully collapsed: only the collapsed header is visible, and isExpanded
        // is cleared.
        if (slideOffset == 0.0f) {
            activity.isExpanded = false;
            activity.collapsedHeader.setVisibility(View.VISIBLE);
            activity.expandedHeader.setVisibility(View.INVISIBLE);
        } else {
            if ((slideOffset > 0.0f) && (slideOffset < 1.0f)) {
                activity.collapsedHeader.setVisibility(View.VISIBLE);
                activity.expandedHeader.setVisibility(View.VISIBLE);
                if (activity.isExpanded) {
                    // The two alphas always sum to 1. For example, an offset of 0.25 gives the
                    // collapsed header 0.75 and the expanded header 0.25.
                    activity.collapsedHeader.setAlpha(1 - slideOffset);
                    activity.expandedHeader.setAlpha(slideOffset + 0.0f);
                } else {
                    activity.collapsedHeader.setAlpha(1 - slideOffset);
                    activity.expandedHeader.setAlpha(slideOffset);
                }
            } else {
                // Any other offset, such as 1 when fully open, counts as expanded, so only the
                // expanded header shows.
                activity.isExpanded = true;
                activity.collapsedHeader.setVisibility(View.INVISIBLE);
                activity.expandedHeader.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            try {
                // If setting the page throws, pagerAdapter.b() is called and the move is retried
                // once; a second failure is not caught.
                activity.pager.setCurrentItem(PlaybackState.position);
            }catch (Exception ignored){
                activity.pagerAdapter.b();
                activity.pager.setCurrentItem(PlaybackState.position);
            }
        }
    }
}
