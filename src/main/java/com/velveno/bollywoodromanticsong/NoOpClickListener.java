/*
 * Click listener whose onClick does nothing, so attaching it gives a view a click action with no
 * effect.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    NoOpClickListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
    }
}
