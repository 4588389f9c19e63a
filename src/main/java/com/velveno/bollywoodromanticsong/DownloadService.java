/*
 * Queues song downloads and runs them from a started service that reports progress through a
 * custom notification. download() appends the song's URL, file name, target folder and item to
 * four static lists, then starts the service. onStartCommand begins a download chain through
 * startNextDownload only when the finished flag says none is running, so repeated starts never run
 * two chains at once. onCreate, which Android runs before the first onStartCommand, creates the
 * background looper, the DownloadNotificationHandler callback, the notification channel, view and
 * builder, and the SongFileWriter.
 */
package com.velveno.bollywoodromanticsong;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.velveno.utils.DataHelper;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import app.model.SongItem;

public class DownloadService extends Service {
    /**
     * The four static lists are parallel: index i of each describes the same queued song, so they
     * must always be changed together to stay aligned.
     */
    static ArrayList<String> urls = new ArrayList<>();
    static ArrayList<String> fileNames = new ArrayList<>();
    static ArrayList<String> folders = new ArrayList<>();
    static ArrayList<SongItem> songs = new ArrayList<>();
    /**
     * download() increments this once for every song it queues.
     */
    static int totalCount;
    /**
     * True while no download chain is running; onStartCommand sets it to false before starting
     * one.
     */
    boolean finished = true;
    Handler handler;
    RemoteViews notificationView;
    NotificationManager notifier;
    Notification.Builder builder;
    OkHttpClient client;
    Call call;
    SongFileWriter downloader;

    public static void download(Context context, SongItem song) {
        // getExternalFilesDir returns null when shared storage is unavailable; the folder then
        // falls back to internal storage.
        File folder = context.getExternalFilesDir(null);
        urls.add(song.getUrl());
        fileNames.add(song.getTitle() + ".mp3");
        folders.add((folder != null ? folder : context.getFilesDir()).getPath());
        songs.add(song);
        totalCount++;
        // startService reaches onStartCommand even when the service is already running, so each
        // call re-checks the queue.
        context.startService(new Intent(context, DownloadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Messages for this handler run on this dedicated thread instead of the main thread.
        HandlerThread thread = new HandlerThread("download");
        thread.start();
        handler = new Handler(thread.getLooper(), new DownloadNotificationHandler(this));
        notifier = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel must exist before notifications using the "download" id are posted, and low
        // importance keeps progress updates silent.
        notifier.createNotificationChannel(new NotificationChannel("download", getString(R.string.downloads), NotificationManager.IMPORTANCE_LOW));
        notificationView = new RemoteViews(getPackageName(), R.layout.layout_notification);
        // setOnlyAlertOnce stops each progress update from alerting again.
        builder = new Notification.Builder(this, "download")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setCustomContentView(notificationView)
                .setOnlyAlertOnce(true);
        downloader = new SongFileWriter(new DataHelper(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // For example, a second download() while one runs finds finished false, so no second
        // thread starts.
        if (finished && urls.size() > 0) {
            finished = false;
            startNextDownload();
        }
        return START_NOT_STICKY;
    }

    void startNextDownload() {
        new Thread(new DownloadStartRunnable(this)).start();
    }

    @Override
    public void onDestroy() {
        // quitSafely still delivers messages that are already due before the looper stops.
        handler.getLooper().quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
