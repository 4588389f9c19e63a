/*
 * Saves each change of a settings switch immediately through prefs.saveSwitchState and takes no
 * other action.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.CompoundButton;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingActivity activity;
    SettingCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.prefs.saveSwitchState(isChecked);
    }
}
