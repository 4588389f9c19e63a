/*
 * Commits the songs selected in SelectSongActivity and closes it. With nothing selected, it only
 * shows a prompt and the screen stays open.
 */
package com.velveno.bollywoodromanticsong;

import android.view.View;
import android.widget.Toast;

import app.model.SongItem;

import java.util.ArrayList;

class AddSelectedSongsListener implements View.OnClickListener {
    private final SelectSongActivity activity;
    AddSelectedSongsListener(SelectSongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        ArrayList<SongItem> al = activity.adapter.getSelectedSongs();
        if (al.size()>0) {
            for (int index = 0; index< al.size(); index++) {
                // In edit mode each song is updated by id through editSong; in every other mode it
                // is added to playlistId. The type is checked again for each song but always gives
                // the same branch.
                if (!activity.type.equals(activity.getString(R.string.edit))) {
                    activity.dbHelper.addToPlaylist(al.get(index), activity.playlistId, false);
                }else{
                    activity.dbHelper.editSong(al.get(index).getId(), false);
                }
            }
            activity.finish();
        }else{
            Toast.makeText(activity, activity.getString(R.string.select_song), Toast.LENGTH_SHORT).show();
        }
    }
}
