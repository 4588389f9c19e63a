/*
 * Shows a progress dialog while the password reset request runs and, when it ends, hides the
 * dialog and toasts a message chosen from the result codes.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.Toast;

class ForgotPasswordCallback implements app.music.common.RequestCallback {
    final ForgotPasswordActivity activity;

    ForgotPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.progressDialog.show();
    }

    @Override
    public void onEnd(String statusCode, String code, String message) {
        activity.progressDialog.dismiss();
        String msg = "";
        // Only statusCode "1" reads code: code "1" picks email_newpass, any other code
        // email_notfound; every other status gives err_server.
        if (statusCode.equals("1")) {
            if (code.equals("1")) {
                msg = activity.getString(R.string.email_newpass);
            } else {
                msg = activity.getString(R.string.email_notfound);
            }
        } else {
            msg = activity.getString(R.string.err_server);
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
