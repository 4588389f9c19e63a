/*
 * Opens the link stored in the play_more_apps string resource with an ACTION_VIEW intent, letting
 * the system pick the app that handles it.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PlayMoreAppsClickListener implements View.OnClickListener {
    final SettingActivity activity;

    PlayMoreAppsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.play_more_apps))));
    }
}
