/*
 * Forwards a view click to the activity's consentForm field, which must be set before the click
 * arrives.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class SettingResetClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingResetClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.consentForm.c();
    }
}
