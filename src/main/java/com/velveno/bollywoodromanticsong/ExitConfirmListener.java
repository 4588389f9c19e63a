/*
 * Handles the exit dialog's positive button by finishing MainActivity, which closes the main
 * screen.
 */
package com.velveno.bollywoodromanticsong;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitConfirmListener(final MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
