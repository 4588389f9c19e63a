/*
 * Closes the base activity's shared dialog when the attached view is clicked.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final BaseActivity activity;
    DismissDialogListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
