/*
 * Routes a rating by its value: zero stars asks the user to pick a rating, any rating above 3 is
 * submitted, and ratings above 0 up to 3 open the feedback screen instead.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

class RatingSubmitClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final RatingBar ratingBar;

    RatingSubmitClickListener(BaseActivity activity, RatingBar ratingBar) {
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        if (ratingBar.getRating() == 0) {
            Toast.makeText(activity, activity.getString(R.string.select_rating), Toast.LENGTH_SHORT).show();
        } else {
            // Ratings are floats, so 3.5 passes this test while 3.0 goes to feedback.
            if (ratingBar.getRating() > 3) {
                activity.submitRating();
            } else {
                activity.openFeedback();
            }
        }
    }
}
