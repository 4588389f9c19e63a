/*
 * Toggles the login screen's remember-me checkbox through its two-argument setChecked whenever the
 * attached view is clicked.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class RememberMeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RememberMeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rememberMeCheckBox.setChecked(!activity.rememberMeCheckBox.isChecked(), true);
    }
}
