/*
 * Handles the exit dialog's negative button with no action, so the dialog just closes and the
 * activity stays open.
 */
package com.velveno.bollywoodromanticsong;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitCancelListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
