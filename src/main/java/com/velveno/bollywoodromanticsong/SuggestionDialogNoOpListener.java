/*
 * Dialog button handler with an empty onClick, so the button does nothing beyond the dialog's own
 * handling.
 */
package com.velveno.bollywoodromanticsong;

import android.content.DialogInterface;

class SuggestionDialogNoOpListener implements DialogInterface.OnClickListener {
    private final SuggestionActivity activity;
    SuggestionDialogNoOpListener(SuggestionActivity context) {
        this.activity = context;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
