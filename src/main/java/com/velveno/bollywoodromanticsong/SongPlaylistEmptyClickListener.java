/*
 * Handles a button of a dialog on the offline playlist screen with no action, so the dialog just
 * closes and nothing else changes.
 */
package com.velveno.bollywoodromanticsong;

import android.content.DialogInterface;

class SongPlaylistEmptyClickListener implements DialogInterface.OnClickListener {
    final SongByOFFPlaylistActivity activity;

    SongPlaylistEmptyClickListener(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
