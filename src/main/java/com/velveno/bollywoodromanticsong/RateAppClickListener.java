/*
 * Opens SettingActivity's rating dialog when the attached view is clicked.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final SettingActivity activity;

    RateAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRatingDialog();
    }
}
