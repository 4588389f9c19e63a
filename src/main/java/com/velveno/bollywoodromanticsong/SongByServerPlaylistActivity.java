/*
 * Shows a server playlist page by page, with a trailing Load more row that fetches the next page
 * when tapped. loadSongs sends a playlist_songs request for the current page, and
 * SongListResultHandler takes the reply. showSongs and showEmptyState then redraw the list and
 * append the sentinel row. Tapping a real song copies the list, minus the sentinel, into the
 * shared player queue and starts playback.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapter.SongAdapter;
import app.callback.ItemSelectListener;
import app.model.SongItem;
import app.task.SongListTask;

import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

import shared.core.common.QueueManager;

public class SongByServerPlaylistActivity extends BaseActivity implements ItemSelectListener {
    final ArrayList<SongItem> songList = new ArrayList<>();
    /**
     * Sentinel row with id -1, matched by identity in onItemSelected. It has to stay the last row
     * so song positions line up with queue indices once it is removed from the copy.
     */
    SongItem loadMoreItem;
    SongAdapter adapter;
    SearchView searchView;
    ApiClient methods;
    View contentLayout;
    View emptyLayout;
    View progressBar;
    String listId;
    String errorMessage;
    int page = 1;
    boolean isLoadMore;
    boolean isLastPage;
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_song_list, (FrameLayout) findViewById(R.id.content_frame));
        listId = getIntent().getStringExtra("id");
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        loadMoreItem = new SongItem("-1", getString(R.string.load_more), "", "", "", "", "");
        methods = new ApiClient(this, this);
        adapter = new SongAdapter(this, songList, new SongItemClickListener(this));
        RecyclerView list = findViewById(R.id.rv_songs);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        contentLayout = list;
        emptyLayout = findViewById(R.id.ll_empty);
        progressBar = findViewById(R.id.pb_songs);
        findViewById(R.id.btn_empty_try).setOnClickListener(new ActionClickListener(this));
        searchView = findViewById(R.id.sv_songs);
        searchView.setOnQueryTextListener(new ServerPlaylistSearchQueryListener(this));
        loadSongs();
    }

    void loadSongs() {
        // Set before sending, so a request counts as in flight from this point.
        isLoading = true;
        new SongListTask(new SongListResultHandler(this), methods.buildRequest("playlist_songs", page, listId, "", "", "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    void performAction() {
        // Records whether this load follows a Load more tap, judged by the sentinel still being in
        // the list.
        isLoadMore = songList.contains(loadMoreItem);
        loadSongs();
    }

    void showSongs() {
        // The sentinel goes after each shown page, so a tap at the end of the list asks for the
        // next one.
        songList.add(loadMoreItem);
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    void showEmptyState() {
        // With nothing loaded, the error message replaces the list; otherwise the list stays and
        // the sentinel is put back unless the last page was reached.
        if (songList.isEmpty()) {
            ((TextView) findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            if (!isLastPage) {
                songList.add(loadMoreItem);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelected(int position, String tag) {
        // A tap on the sentinel loads more songs instead of playing.
        if (songList.get(position) == loadMoreItem) {
            performAction();
            return;
        }
        PlaybackState.online = true;
        // The queue is rebuilt only when it came from another list; a tap within the same playlist
        // keeps the queue and moves only the position. For example, with rows A, B, C and Load
        // more, a tap on B gives queue A, B, C and position 1.
        if (!PlaybackState.queueSource.equals(listId)) {
            PlaybackState.queue.clear();
            PlaybackState.queue.addAll(songList);
            PlaybackState.queue.remove(loadMoreItem);
            PlaybackState.queueSource = listId;
            PlaybackState.queueChanged = true;
            QueueManager.getInstance().save();
        }
        PlaybackState.position = position;
        openPlayer();
        // After the player screen opens, the player service is told to play through its action
        // string.
        Intent serviceIntent = new Intent(this, PlayerService.class);
        serviceIntent.setAction("action.ACTION_PLAY");
        startService(serviceIntent);
    }
}
