/*
 * Hides the loading spinner when a Picasso image load ends, on both success and error, so the
 * spinner does not stay visible after a failed load.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.ProgressBar;

class ImageLoadCallback implements com.squareup.picasso.Callback {
    final BaseActivity.PageHolder holder;
    final ProgressBar progressBar;

    ImageLoadCallback(BaseActivity.PageHolder holder, ProgressBar progressBar) {
        this.holder = holder;
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        progressBar.setVisibility(View.GONE);
    }
}
