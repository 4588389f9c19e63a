/*
 * Shows a selectable list of songs from the local database, chosen by the "type" extra. The songs,
 * recent and playlist labels each pick their matching DataHelper query, and any other type loads
 * the playlist named by the "pid" extra. A SongAdapter in selectable mode shows the list, with a
 * select-all checkbox and an add button wired to their listeners.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import app.adapter.SongAdapter;
import app.model.SongItem;
import com.velveno.utils.DataHelper;

import java.util.ArrayList;

public class SelectSongActivity extends android.support.v7.app.AppCompatActivity {
    String type;
    String playlistId;
    SongAdapter adapter;
    DataHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_song);
        type = getIntent().getStringExtra("type");
        playlistId = getIntent().getStringExtra("pid");
        dbHelper = new DataHelper(this);
        ArrayList<SongItem> songs;
        // The type is compared with string resources, so the caller must pass that exact resource
        // text, and the extra must be non-null.
        if (type.equals(getString(R.string.songs))) {
            songs = dbHelper.getSongs();
        } else if (type.equals(getString(R.string.recent))) {
            songs = dbHelper.getRecent(false, "");
        } else if (type.equals(getString(R.string.playlist))) {
            // This branch reads the "play_id" extra, while the fallback branch uses "pid".
            songs = dbHelper.getPlaylistSongs(getIntent().getStringExtra("play_id"));
        } else {
            songs = dbHelper.getPlaylistSongs(playlistId);
        }
        // The action bar title shows the raw type text.
        getSupportActionBar().setTitle(type);
        adapter = new SongAdapter(this, songs, new SongSelectionListener(this));
        adapter.setSelectable(true);
        RecyclerView recyclerView = findViewById(R.id.rv_select_songs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((CheckBox) findViewById(R.id.cb_select_all)).setOnCheckedChangeListener(new SelectionCheckListener(this));
        findViewById(R.id.button_select_add).setOnClickListener(new AddSelectedSongsListener(this));
    }
}
