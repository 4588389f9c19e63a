/*
 * Forwards a view click to the settings activity's openSettings method, for use as a click
 * listener.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSettings();
    }
}
