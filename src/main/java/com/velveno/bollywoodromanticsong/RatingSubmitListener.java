/*
 * Acts on a submitted star rating from the settings screen.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

class RatingSubmitListener implements View.OnClickListener {
    private final SettingActivity settingActivity;
    private final RatingBar ratingBar;
    RatingSubmitListener(SettingActivity settingActivity, RatingBar ratingBar) {
        this.settingActivity = settingActivity;
        this.ratingBar = ratingBar;
    }
    @Override
    public void onClick(final View v) {
        // A rating of zero means nothing was chosen, so only a prompt is shown.
        if(ratingBar.getRating() !=0) {
            // Ratings above 3, such as 3.5 or 4, open the Play Store. Ratings of 3 and below, such
            // as 3 or 1, open a feedback email.
            if(ratingBar.getRating() >3) {
                settingActivity.openPlayStore();
            }else{
                settingActivity.sendFeedbackEmail();
            }
        }else{
            Toast.makeText(settingActivity, settingActivity.getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
        }
    }
}
