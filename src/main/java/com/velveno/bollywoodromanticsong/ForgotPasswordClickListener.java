/*
 * Checks input before asking the activity to submit the reset email: no network or an empty email
 * shows a toast and stops, otherwise submitEmail runs.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.Toast;

class ForgotPasswordClickListener implements View.OnClickListener {
    final ForgotPasswordActivity activity;

    ForgotPasswordClickListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.connectivity.isNetworkAvailable()) {
            Toast.makeText(activity, activity.getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimming makes an input of only spaces count as empty.
        String email = activity.emailField.getText().toString().trim();
        if (email.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_email), Toast.LENGTH_SHORT).show();
        } else {
            activity.submitEmail();
        }
    }
}
