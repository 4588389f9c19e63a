/*
 * Forwards a view click to refreshSettings on the settings activity it holds, so a layout view can
 * trigger it.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class SettingRefreshClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingRefreshClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshSettings();
    }
}
