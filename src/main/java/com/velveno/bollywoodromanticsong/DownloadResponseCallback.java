/*
 * Handles the result of one queued download and advances the queue. The head entries of the
 * service's parallel songs, fileNames, folders and urls lists describe the current file; on a
 * response the body is wrapped for progress reporting and saved to folder/fileName, then all four
 * heads are removed and either the next download starts or message 2 is sent and the service is
 * marked finished.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Message;
import android.util.Log;

import io.github.lizhangqu.coreprogress.ProgressHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

class DownloadResponseCallback implements Callback {
    final DownloadStartRunnable owner;
    DownloadResponseCallback(DownloadStartRunnable owner){
        this.owner = owner;
    }
    @Override
    public void onResponse(Call call, Response response) {
        ResponseBody responseBody = ProgressHelper.withProgress(response.body(), new DownloadProgressListener(this));
        try {

            BufferedSource source = responseBody.source();
            // Any exception from saving is only logged, so a failed save still removes the entry
            // and advances the queue.
            owner.service.downloader.save(DownloadService.folders.get(0) + "/" + DownloadService.fileNames.get(0), source, DownloadService.songs.get(0));

        } catch (Exception e) {
            Log.d("show_data", e.toString());
        }
        if (DownloadService.urls.size() > 0) {
            DownloadService.songs.remove(0);
            DownloadService.fileNames.remove(0);
            DownloadService.folders.remove(0);
            DownloadService.urls.remove(0);
            // A cancelled call ends the queue even if urls remain.
            if (call.isCanceled() || DownloadService.urls.size() <= 0) {
                Message message = owner.service.handler.obtainMessage();
                message.what = 2;
                message.obj = "0";
                owner.service.handler.sendMessage(message);
                owner.service.finished = true;
            } else {
                owner.service.startNextDownload();
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        DownloadService.songs.remove(0);
        DownloadService.fileNames.remove(0);
        DownloadService.folders.remove(0);
        DownloadService.urls.remove(0);
        // Lowering totalCount keeps the failed file out of the final total/total counter.
        DownloadService.totalCount--;
        if (call.isCanceled() || DownloadService.urls.size() <= 0) {
            owner.service.handler.sendEmptyMessage(2);
            owner.service.finished = true;
        } else {
            owner.service.startNextDownload();
        }
    }
}
