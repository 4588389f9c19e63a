/*
 * Opens the about screen when a view is clicked, by starting AboutActivity from the settings
 * activity this listener was built with.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    AboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }
}
