/*
 * Handles the base activity's popup menu. The report item opens ReportActivity, and the
 * description item shows the description only when a song queue exists.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import com.velveno.utils.PlaybackState;

class BaseMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final BaseActivity activity;
    BaseMenuItemClickListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.popup_base_report:
                Intent intent3 = new Intent(activity, ReportActivity.class);
                activity.startActivity(intent3);
                break;
            case R.id.popup_base_desc:
                // With an empty play queue there is no song to describe, so the item does nothing.
                if (PlaybackState.queue.size() > 0) {
                    activity.showDescription();
                }
                break;
        }
        // true marks every item as consumed, including items that match no case.
        return true;
    }
}
