/*
 * Closes the activity's baseDialog when a view is clicked; baseDialog must already be set, since
 * it is used directly.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class DismissBaseDialogClickListener implements View.OnClickListener {
    final BaseActivity activity;
    DismissBaseDialogClickListener(BaseActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.baseDialog.dismiss();
    }
}
