/*
 * Shows the progress dialog while a report is sent, then dismisses it. When both status and result
 * are "1", it closes the report screen and toasts the server's message.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.Toast;

import app.music.common.RequestCallback;

class ReportResultHandler implements RequestCallback {
    private final ReportActivity activity;
    ReportResultHandler(ReportActivity activity){
        this.activity = activity;
    }
    @Override
    public void onEnd(String status, String result, String result2) {
        activity.progressDialog.dismiss();
        if (status.equals("1")) {
            // A reply with status "1" but a different result leaves the screen open with no
            // message.
            if (result.equals("1")) {
                activity.finish();
                Toast.makeText(activity, result2, Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(activity, activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onStart() {
        activity.progressDialog.show();
    }
}
