/*
 * Closes the dialog given at construction when its attached view is clicked, and changes no
 * settings.
 */
package com.velveno.bollywoodromanticsong;

import android.app.Dialog;
import android.view.View;

class SettingsDialogCancelListener implements View.OnClickListener {
    private final SettingActivity settingActivity;
    private final Dialog dialog;
    SettingsDialogCancelListener(SettingActivity settingActivity, Dialog dialog) {
        this.settingActivity = settingActivity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
