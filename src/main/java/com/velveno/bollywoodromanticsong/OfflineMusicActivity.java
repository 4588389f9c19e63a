/*
 * Lists the music on the device's shared storage and plays a tapped track in this screen. onCreate
 * builds a title-only cursor adapter with no cursor yet. It registers for the audio-becoming-noisy
 * broadcast and starts an asynchronous MediaStore query through a PlaylistQueryHandler.
 * handleQueryComplete swaps the resulting cursor into the adapter. Each tap releases the current
 * MediaPlayer and prepares a new one for that row's id. onAudioBecomingNoisy pauses playback, and
 * onDestroy unregisters the receiver and releases the player.
 */
package com.velveno.bollywoodromanticsong;

import android.app.Activity;
import android.content.ContentUris;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class OfflineMusicActivity extends Activity implements AdapterView.OnItemClickListener {
    SimpleCursorAdapter adapter;
    AudioBecomingNoisyReceiver noisyReceiver;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_music);
        ListView list = (ListView) findViewById(R.id.offline_list);
        // The empty view appears whenever the adapter has no rows, including before the query
        // returns.
        list.setEmptyView(findViewById(R.id.offline_empty));
        // The adapter starts without a cursor, and flag 0 turns off automatic requery.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[]{MediaStore.Audio.Media.TITLE}, new int[]{android.R.id.text1}, 0);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        noisyReceiver = new AudioBecomingNoisyReceiver(this);
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The projection must include _ID because CursorAdapter needs it and onItemClick gets it
        // as id. The selection keeps only entries flagged as music, sorted by title.
        new PlaylistQueryHandler(this, getContentResolver()).startQuery(0, null,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
    }

    void handleQueryComplete(int token, Object cookie, Cursor cursor) {
        // changeCursor closes the previous cursor, if any.
        adapter.changeCursor(cursor);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Releasing the old player first means only one track plays at a time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // Each row is the TextView of simple_list_item_1, so the cast holds.
        setTitle(((TextView) view).getText());
        try {
            // The row id is the MediaStore _ID, so appending it to the content URI gives that
            // track's URI.
            player.setDataSource(this, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id));
            // prepare() is synchronous and runs on the main thread before playback starts.
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void onAudioBecomingNoisy() {
        // Pausing only a playing player avoids calling pause in the wrong state.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the registration made in onCreate.
        unregisterReceiver(noisyReceiver);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
