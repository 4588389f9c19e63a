/*
 * Shows a stored playlist with its name, a cover taken from its first song, and play and add
 * buttons. The playlist arrives as a serialized intent extra. onCreate wires the views and
 * listeners once, while onResume reloads the songs from the database each time the screen comes
 * back, so changes made elsewhere appear. The songs list is shared with the adapter and read by
 * handlePlaylistClick.
 */
package com.velveno.bollywoodromanticsong;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.SongAdapter;
import app.model.PlaylistItem;
import app.model.SongItem;
import com.velveno.utils.DataHelper;

import java.util.ArrayList;

public class SongByOFFPlaylistActivity extends BaseActivity {
    PlaylistItem playlist;
    ArrayList<SongItem> songs = new ArrayList<>();
    SongAdapter adapter;
    String queueKey;
    TextView titleText;
    ImageView coverImage;
    ImageView coverBackground;
    DataHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_off_playlist, (FrameLayout) findViewById(R.id.content_frame));
        // The item extra must hold a PlaylistItem; its id is also the database list name and
        // builds queueKey, so id 3 gives offline_playlist3.
        playlist = (PlaylistItem) getIntent().getSerializableExtra("item");
        queueKey = "offline_playlist" + playlist.getId();
        dbHelper = new DataHelper(this);
        getSupportActionBar().setTitle(playlist.getName());
        titleText = findViewById(R.id.tv_playlist_name);
        titleText.setText(playlist.getName());
        coverImage = findViewById(R.id.iv_playlist_cover);
        coverBackground = findViewById(R.id.iv_playlist_bg);
        ((AppBarLayout) findViewById(R.id.appbar_playlist)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        findViewById(R.id.button_playlist_play).setOnClickListener(new PlaylistClickListener(this));
        findViewById(R.id.button_playlist_add).setOnClickListener(new AddToOfflinePlaylistClickListener(this));
        adapter = new SongAdapter(this, songs, new SongPlayRequestListener(this));
        RecyclerView recyclerView = findViewById(R.id.rv_playlist_songs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and refilling the same list object keeps the adapter's reference valid;
        // assigning a new list would leave the adapter showing the old one.
        songs.clear();
        songs.addAll(dbHelper.getPlaylistSongs(playlist.getId()));
        adapter.notifyDataSetChanged();
        // With no songs there is no artwork to load, so the load callback's error path runs
        // directly with a null cause.
        if (songs.isEmpty()) {
            new ArtworkLoadCallback(this).onError(null);
        } else {
            // The cover and its background both use the first song's image, but only the cover
            // load reports back to the callback.
            com.squareup.picasso.Picasso.get().load(songs.get(0).getImageUrl()).into(coverImage, new ArtworkLoadCallback(this));
            com.squareup.picasso.Picasso.get().load(songs.get(0).getImageUrl()).into(coverBackground);
        }
    }

    void updateNowPlaying() {
        openPlayer();
    }

    void handlePlaylistClick() {
        // Play starts from position 0 through the same listener the rows use; an empty playlist
        // gets a dialog instead.
        if (songs.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.off_playlist_empty)
                    .setPositiveButton(android.R.string.ok, new SongPlaylistEmptyClickListener(this))
                    .show();
        } else {
            new SongPlayRequestListener(this).onItemSelected(0, "");
        }
    }
}
