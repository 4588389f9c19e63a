/*
 * Refresh callback that updates the settings screen's consent switch through updateConsentSwitch
 * whenever a refresh is reported.
 */
package com.velveno.bollywoodromanticsong;

import app.music.common.RefreshCallback;

class SettingsRefreshHandler implements RefreshCallback {
    private final SettingActivity activity;
    SettingsRefreshHandler(SettingActivity context) {
        this.activity = context;
    }
    @Override
    public void onRefresh() {
        activity.updateConsentSwitch();
    }
}
