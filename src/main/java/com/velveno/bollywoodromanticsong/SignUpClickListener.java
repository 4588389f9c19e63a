/*
 * Opens the registration screen whenever its view is clicked, starting it from the login activity
 * passed in at construction.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;

class SignUpClickListener implements View.OnClickListener {
    final LoginActivity activity;

    SignUpClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }
}
