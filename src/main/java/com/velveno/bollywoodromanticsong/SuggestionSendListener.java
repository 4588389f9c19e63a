/*
 * Validates the song suggestion form in a fixed order: title, description, image, then login. It
 * stops at the first problem with a toast. A complete form is sent for a logged-in user; otherwise
 * the login prompt opens instead.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.Toast;

import com.velveno.utils.PlaybackState;

class SuggestionSendListener implements View.OnClickListener {
    private final SuggestionActivity activity;
    SuggestionSendListener(SuggestionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Unlike the report form, the text is not trimmed, so a title of only spaces passes.
        if (activity.titleEditText.getText().toString().equals("")) {
            Toast.makeText(activity, activity.getString(R.string.enter_song_title), Toast.LENGTH_SHORT).show();
        }else {
            if (activity.descEditText.getText().toString().equals("")) {
                Toast.makeText(activity, activity.getString(R.string.enter_song_desc), Toast.LENGTH_SHORT).show();
            }else {
                // The result handler resets imagePath to an empty string after a successful send,
                // which brings this prompt back for the next suggestion.
                if (activity.imagePath != null && activity.imagePath.equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.select_song_image), Toast.LENGTH_SHORT).show();
                }else {
                    if (PlaybackState.isLoggedIn) {
                        activity.sendSuggestion();
                    }else {
                        activity.loginPrompt.clickLogin();
                    }
                }
            }
        }
    }
}
