/*
 * Opens ForgotPasswordActivity from the login screen when the attached view is clicked, using the
 * LoginActivity as the intent's context.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;

class ForgotPasswordLinkListener implements View.OnClickListener {
    final LoginActivity activity;

    ForgotPasswordLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }
}
