/*
 * Screen for adding songs to a local playlist. It offers entries for all songs and recent songs
 * and lists the stored playlists, with one listener per entry.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.adapter.PlaylistAdapter;
import app.model.PlaylistItem;
import com.velveno.utils.DataHelper;

import java.util.ArrayList;

public class Add2OfflinePlaylistActivity extends android.support.v7.app.AppCompatActivity {
    String playlistId;
    ArrayList<PlaylistItem> playlists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_playlist);
        // The id of the target playlist, read from the pid extra and kept for the listeners.
        playlistId = getIntent().getStringExtra("pid");
        // Read once at creation, so playlists added later do not appear until the screen is
        // reopened.
        playlists = new DataHelper(this).getPlaylists();
        findViewById(R.id.tv_add_songs).setOnClickListener(new OpenSongsListener(this));
        findViewById(R.id.tv_add_recent).setOnClickListener(new OpenRecentListener(this));
        RecyclerView recyclerView = findViewById(R.id.rv_add_playlists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PlaylistAdapter(this, playlists, new PlaylistItemClickListener(this)));
    }
}
