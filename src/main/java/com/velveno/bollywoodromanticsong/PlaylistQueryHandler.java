/*
 * Runs content-provider queries through AsyncQueryHandler, off the calling thread, and passes each
 * finished cursor, with its token and cookie unchanged, to the offline player's
 * handleQueryComplete.
 */
package com.velveno.bollywoodromanticsong;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

class PlaylistQueryHandler extends AsyncQueryHandler {
    final OfflineMusicActivity player;

    PlaylistQueryHandler(final OfflineMusicActivity miniPlayer, final ContentResolver contentResolver) {
        super(contentResolver);
        player = miniPlayer;
    }

    @Override
    protected void onQueryComplete(int i, Object o, Cursor cursor) {
        player.handleQueryComplete(i, o, cursor);
    }
}
