/*
 * Drives the registration request: onStart shows the progress dialog, and onEnd dismisses it
 * before acting on the reply. When status and statusText are both "1", the login screen opens and
 * this screen closes. A refused registration is shown as an error on the email field.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.widget.Toast;

import app.music.common.RequestCallback;

class RegisterResultHandler implements RequestCallback {
    private final RegisterActivity activity;
    RegisterResultHandler(RegisterActivity activity){
        this.activity = activity;
    }
    @Override
    public void onEnd(String status, String statusText, String dataText) {
        activity.progressDialog.dismiss();
        if (status.equals("1")) {
            if (statusText.equals("1")) {
                Toast.makeText(activity, activity.getString(R.string.register_success), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, LoginActivity.class);
                // CLEAR_TOP removes screens above an existing LoginActivity, and finish() closes
                // this screen, so back does not return to registration.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
            } else {
                // dataText is matched by substring; a refusal that matches neither phrase shows
                // nothing.
                if (dataText.contains("already")) {
                    activity.emailEditText.setError(activity.getResources().getString(R.string.email_already_regis));
                    activity.emailEditText.requestFocus();
                }else{
                    if (dataText.contains("Invalid email format")) {
                        activity.emailEditText.setError(activity.getResources().getString(R.string.error_invalid_email));
                        activity.emailEditText.requestFocus();
                    }
                }
            }
        }else {
            // A status other than "1" means the request itself failed.
            Toast.makeText(activity, activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onStart() {
        activity.progressDialog.show();
    }
}
