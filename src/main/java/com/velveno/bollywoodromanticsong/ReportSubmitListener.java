/*
 * Validates the report form on submit. Blank text shows a prompt, a logged-in user sends the
 * report, and anyone else is sent to login first.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.Toast;

import com.velveno.utils.PlaybackState;

class ReportSubmitListener implements View.OnClickListener {
    private final ReportActivity activity;
    ReportSubmitListener(ReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // trim() makes a report made only of spaces count as empty.
        if (activity.reportEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_report), Toast.LENGTH_SHORT).show();
        }else {
            if (PlaybackState.isLoggedIn) {
                activity.sendReport();
            }else {
                activity.loginPrompt.clickLogin();
            }
        }
    }
}
