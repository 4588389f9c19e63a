/*
 * Maps a compound button's checked state to an ad consent status for the settings activity:
 * checked passes PERSONALIZED and unchecked passes NON_PERSONALIZED.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.CompoundButton;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    ConsentToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The status is picked again on every toggle, so each change makes a new call with the
        // value matching the switch's new position.
        if (isChecked)
            ConsentInformation.a(activity).a(ConsentStatus.PERSONALIZED);
        else
            ConsentInformation.a(activity).a(ConsentStatus.NON_PERSONALIZED);

    }
}
