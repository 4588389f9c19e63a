package com.velveno.bollywoodromanticsong;

import android.os.Message;
import android.util.Log;

import java.io.IOException;

class DownloadResponseCallback implements d.j {
    final DownloadStartRunnable owner;
    DownloadResponseCallback(DownloadStartRunnable owner){
        this.owner = owner;
    }
    @Override
    public void a(d.i call, d.O response) {
        d.Q responseBody = c.a.a.a.b_2.a(response.l(), new DownloadProgressListener(this));
        try {

            e.h source = responseBody.n();
            owner.service.downloader.save(DownloadService.folders.get(0) + "/" + DownloadService.fileNames.get(0), source, DownloadService.songs.get(0));

        } catch (Exception e) {
            Log.d("show_data", e.toString());
        }
        if (DownloadService.urls.size() > 0) {
            DownloadService.songs.remove(0);
            DownloadService.fileNames.remove(0);
            DownloadService.folders.remove(0);
            DownloadService.urls.remove(0);
            if (call.p() || DownloadService.urls.size() <= 0) {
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
    public void a(d.i call, IOException e) {
        e.printStackTrace();
        DownloadService.songs.remove(0);
        DownloadService.fileNames.remove(0);
        DownloadService.folders.remove(0);
        DownloadService.urls.remove(0);
        DownloadService.totalCount--;
        if (call.p() || DownloadService.urls.size() <= 0) {
            owner.service.handler.sendEmptyMessage(2);
            owner.service.finished = true;
        } else {
            owner.service.startNextDownload();
        }
    }
}
