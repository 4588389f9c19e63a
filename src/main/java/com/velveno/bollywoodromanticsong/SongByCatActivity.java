/*
 * Shows one paged song list for an artist, album or banner, fetched from the server. onCreate
 * picks the request method from the intent's type extra. It wires the list, empty view, retry
 * button and search box to helper listeners, then calls loadSongs. The reply goes to
 * SongListCallback, and onPageLoaded and showError redraw the views from the shared songs list.
 * The songs list, page and flag fields are package-visible so the helper classes can read and
 * change them, and refresh replays the current item when the player queue came from this list.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapter.SongAdapter;
import app.model.SongItem;
import app.task.SongListTask;

import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

public class SongByCatActivity extends BaseActivity {
    /**
     * Shared with the adapter by reference, so any change here shows once notifyDataSetChanged
     * runs.
     */
    final ArrayList<SongItem> songs = new ArrayList<>();
    SongAdapter songAdapter;
    SongAdapter searchAdapter;
    SearchView searchView;
    View recyclerView;
    View noSongsView;
    View loadingView;
    String method;
    String id;
    String sourceId;
    String errorMessage;
    int page = 1;
    boolean refreshQueue;
    boolean noMorePages;
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_song_list, (FrameLayout) findViewById(R.id.content_frame));
        String type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        // The type extra must be present, since equals is called on it. An artist type maps to
        // artist_songs, a banner type to banner_songs, and any other value to album_songs.
        method = type.equals(getString(R.string.artist)) ? "artist_songs"
                : type.equals(getString(R.string.banner)) ? "banner_songs" : "album_songs";
        // Tags this list; for example album_songs with id 42 gives album_songs42, which refresh
        // compares with PlaybackState.queueSource.
        sourceId = method + id;
        songAdapter = new SongAdapter(this, songs, new SongByCatPlayListener(this));
        // The search adapter starts out as the very same object as the main adapter.
        searchAdapter = songAdapter;
        RecyclerView list = findViewById(R.id.rv_songs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(songAdapter);
        list.addOnScrollListener(new SongByCatScrollListener(this, layoutManager));
        recyclerView = list;
        noSongsView = findViewById(R.id.ll_empty);
        loadingView = findViewById(R.id.pb_songs);
        findViewById(R.id.btn_empty_try).setOnClickListener(new SongByCatRefreshClickListener(this));
        searchView = findViewById(R.id.sv_songs);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        loadSongs();
    }

    void loadSongs() {
        // Only the current page is requested; page starts at 1 and is sent with each request.
        if (connectivity.isNetworkAvailable()) {
            new SongListTask(new SongListCallback(this), connectivity.buildRequest(method, page, id, "", "", "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
        } else {
            // Without a network no request is sent, so the loading flag is cleared here and the
            // error is shown instead.
            isLoading = false;
            errorMessage = getString(R.string.err_internet_not_conn);
            showError();
        }
    }

    void onPageLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        noSongsView.setVisibility(View.GONE);
        songAdapter.notifyDataSetChanged();
    }

    /**
     * The empty view replaces the list only when nothing has loaded yet; with songs already on
     * screen the message is not shown and the list stays.
     */
    void showError() {
        if (songs.isEmpty()) {
            ((TextView) findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            recyclerView.setVisibility(View.GONE);
            noSongsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void refresh() {
        super.refresh();
        // Replays the current item only when the player's queue came from this exact list and its
        // position still fits inside the loaded songs, so a position from a longer list is
        // skipped.
        if (PlaybackState.queueSource.equals(sourceId) && PlaybackState.position < songs.size()) {
            new SongByCatCallback(this).onItemClick(PlaybackState.position);
        }
    }
}
