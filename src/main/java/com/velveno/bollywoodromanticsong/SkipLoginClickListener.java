/*
 * Click handler that sends the user from the login screen straight to the main screen through the
 * activity's goToMain.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class SkipLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SkipLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToMain();
    }
}
