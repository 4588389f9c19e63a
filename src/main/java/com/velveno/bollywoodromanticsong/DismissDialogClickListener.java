/*
 * Closes the activity's dialog field on click; the field must be non-null by the time the click
 * arrives.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final BaseActivity activity;

    DismissDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
