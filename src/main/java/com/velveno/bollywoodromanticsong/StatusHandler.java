/*
 * Toggles one offline notice view: visible when offline, hidden once content has loaded.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class StatusHandler {
    final View offlineNotice;

    StatusHandler(View offlineNotice) {
        this.offlineNotice = offlineNotice;
    }

    void onOffline() {
        offlineNotice.setVisibility(View.VISIBLE);
    }

    void onLoaded() {
        offlineNotice.setVisibility(View.GONE);
    }
}
