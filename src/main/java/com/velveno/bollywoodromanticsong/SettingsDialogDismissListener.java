/*
 * Dismisses the dialog passed in at construction when its attached view is clicked; it changes no
 * setting itself.
 */
package com.velveno.bollywoodromanticsong;

import android.app.Dialog;
import android.view.View;

class SettingsDialogDismissListener implements View.OnClickListener {
    private final SettingActivity settingActivity;
    private final Dialog dialog;
    SettingsDialogDismissListener(SettingActivity settingActivity, Dialog dialog) {
        this.settingActivity = settingActivity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(final View v) {
        dialog.dismiss();
    }
}
