/*
 * Started service that plays the song at PlaybackState.position in the shared PlaybackState.queue
 * with one static MediaPlayer. Intents with the play, seek and stop actions drive it. play()
 * either resumes the current song or resets the player, records the song as recent, posts a
 * "playing" event and prepares the stream asynchronously, and onPrepared then starts it.
 * onCompletion moves to the next position and plays until the queue ends, and onDestroy releases
 * the player.
 */
package com.velveno.bollywoodromanticsong;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.velveno.utils.DataHelper;
import com.velveno.utils.GlobalBus;
import com.velveno.utils.PlaybackState;

import app.model.PlayEvent;
import app.model.SongItem;

public class PlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Static so other classes can reach the player; it is null before the first play and after
     * onDestroy.
     */
    public static MediaPlayer player;
    SongItem song;
    DataHelper dataHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        dataHelper = new DataHelper(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if ("action.ACTION_PLAY".equals(action)) {
            play();
        } else if ("action.ACTION_SEEKTO".equals(action) && player != null) {
            // The position is in milliseconds, and a missing extra seeks to 0.
            player.seekTo(intent.getIntExtra("seekto", 0));
        } else if ("action.ACTION_STOP".equals(action)) {
            if (player != null) {
                player.stop();
            }
            // stopSelf leads to onDestroy, which releases the player.
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    void play() {
        SongItem next = PlaybackState.queue.get(PlaybackState.position);
        // The same song id with an unchanged queue resumes the existing player instead of
        // reloading the stream.
        if (player != null && !PlaybackState.queueChanged && next.getId().equals(song.getId())) {
            if (!player.isPlaying()) {
                player.start();
            }
            return;
        }
        // Clearing the flag lets the next play of this song resume instead of reload.
        PlaybackState.queueChanged = false;
        song = next;
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
        }
        // reset returns the player to idle, which setDataSource needs on a reused player.
        player.reset();
        dataHelper.addToRecent(song);
        GlobalBus.getBus().post(new PlayEvent("playing", "", song));
        try {
            player.setDataSource(song.getUrl());
            // prepareAsync returns at once, and onPrepared starts playback when the stream is
            // ready.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With queue size 3, position 2 is the last, so playback stops there and the position
        // stays 2.
        if (PlaybackState.position + 1 < PlaybackState.queue.size()) {
            PlaybackState.position++;
            play();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error handled, so MediaPlayer does not call onCompletion for
        // it.
        return true;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            // Clearing the static field makes the next play() create a fresh player.
            player = null;
        }
        dataHelper.close();
        super.onDestroy();
    }
}
