package com.velveno.bollywoodromanticsong;

import android.view.View;

class SuggestionSubmitListener implements View.OnClickListener {
    private final SuggestionActivity activity;
    SuggestionSubmitListener(SuggestionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.checkPermission()) {
            activity.pickImage();
        }
    }
}
