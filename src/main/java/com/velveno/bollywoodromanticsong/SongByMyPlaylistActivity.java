/*
 * Shows the songs of one local playlist, read from the database once in onCreate with no paging,
 * search or retry, and shows a no-songs message when the playlist is empty.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapter.SongAdapter;
import app.model.SongItem;

import java.util.ArrayList;

public class SongByMyPlaylistActivity extends BaseActivity {
    ArrayList<SongItem> songs;
    SongAdapter songAdapter;
    String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_song_list, (FrameLayout) findViewById(R.id.content_frame));
        String id = getIntent().getStringExtra("id");
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        // The playlist id is also the list name its songs are stored under; prefixing it with
        // myplaylist gives sourceId.
        sourceId = "myplaylist" + id;
        songs = dataHelper.getPlaylistSongs(id);
        songAdapter = new SongAdapter(this, songs, new PlaylistPlayCallback(this));
        RecyclerView list = findViewById(R.id.rv_songs);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(songAdapter);
        // Search and retry are hidden, and the list is only read once here, so the empty message
        // has no retry.
        findViewById(R.id.sv_songs).setVisibility(View.GONE);
        findViewById(R.id.btn_empty_try).setVisibility(View.GONE);
        if (songs.isEmpty()) {
            ((TextView) findViewById(R.id.tv_empty_msg)).setText(R.string.err_no_songs_found);
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        }
    }
}
