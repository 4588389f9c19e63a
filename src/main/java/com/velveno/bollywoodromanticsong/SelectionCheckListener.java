/*
 * Selects or clears all songs in the adapter when the checkbox changes, then refreshes the
 * selected-count label through activity.getSupportActionBar().setTitle.
 */
package com.velveno.bollywoodromanticsong;

import android.widget.CompoundButton;

class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final SelectSongActivity activity;
    SelectionCheckListener(SelectSongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.adapter.setSelectAll(isChecked);
        // The count is read after setSelectAll so that it reflects the new selection.
        activity.getSupportActionBar().setTitle(activity.adapter.getSelectedCount() + " " + activity.getString(R.string.selected));
    }
}
