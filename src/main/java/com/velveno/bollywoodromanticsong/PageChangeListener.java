/*
 * Keeps the current song and play icon in step with the pager: for each selected page it sets the
 * activity's current song from the playback queue at that index, and shows the page's play icon
 * unless that page is the one playing.
 */
package com.velveno.bollywoodromanticsong;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.velveno.utils.PlaybackState;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseActivity activity;

    PageChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.setCurrentSong(PlaybackState.queue.get(position));
        // Pages are tagged myview plus their index; when no view carries the tag, the lookup gives
        // null and the icon step is skipped.
        View myView = activity.pager.findViewWithTag("myview" + position);
        if (myView != null) {
            ImageView playView = (ImageView) myView.findViewById(R.id.iv_vp_play);
            if (PlaybackState.position == position)
                playView.setVisibility(View.GONE);
            else
                playView.setVisibility(View.VISIBLE);
        }
    }
}
