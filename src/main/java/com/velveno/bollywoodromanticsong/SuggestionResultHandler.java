/*
 * Shows the progress dialog while a suggestion is sent, then dismisses it. On full success it
 * resets the form, restores the image placeholder and shows a success dialog. Any reply with
 * status "1" also toasts the server's message.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.Toast;

import app.music.common.RequestCallback;

class SuggestionResultHandler implements RequestCallback {
    private final SuggestionActivity activity;
    SuggestionResultHandler(SuggestionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onEnd(String status, String result, String result2) {
        activity.progressDialog.dismiss();
        if (status.equals("1")) {
            if (result.equals("1")) {
                // imagePath and selectedImage are cleared together, so the next send needs a newly
                // picked image.
                activity.imagePath = "";
                activity.selectedImage = null;
                activity.titleEditText.setText("");
                activity.descEditText.setText("");
                activity.songImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.placeholder_song));
                activity.showSuccessDialog();
            }
            Toast.makeText(activity, result2, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(activity, activity.getString(R.string.err_server), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onStart() {
        activity.progressDialog.show();
    }
}
