/*
 * Turns download messages into updates of the download service's custom notification view, then
 * reposts notification 1002 from the service's builder. Message 0 shows the current song's title
 * and an n/total counter, message 1 sets the progress bar from a percentage string, and message 2
 * fills the bar, shows total/total with the downloaded label, and resets the shared total count to
 * 0.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Handler;
import android.os.Message;

class DownloadNotificationHandler implements Handler.Callback {
    final DownloadService service;

    DownloadNotificationHandler(DownloadService service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // 0: next file started, 1: progress update, 2: all downloads finished
        switch (msg.what) {
            case 0:
                service.notificationView.setTextViewText(R.id.nf_title, DownloadService.songs.get(0).getTitle());
                // The counter is the 1-based index of the current file, since urls still includes
                // it: with totalCount 5 and 4 urls left, 5 - (4 - 1) = 2, shown as 2/5.
                service.notificationView.setTextViewText(R.id.nf_percentage, (DownloadService.totalCount - (DownloadService.urls.size() - 1)) + "/" + DownloadService.totalCount + " " + service.getString(R.string.downloading));
                break;
            case 1:
                String progress = msg.obj.toString();
                int p = Integer.parseInt(progress);
                service.notificationView.setProgressBar(R.id.progress, 100, p, false);
                break;
            case 2:
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                service.notificationView.setProgressBar(R.id.progress, 100, 100, false);
                service.notificationView.setTextViewText(R.id.nf_percentage, DownloadService.totalCount + "/" + DownloadService.totalCount + " " + service.getString(R.string.downloaded));
                service.notifier.notify(1002, service.builder.build());
                DownloadService.totalCount = 0;
                return false;
            default:
                return false;
        }
        service.notifier.notify(1002, service.builder.build());
        return false;
    }
}
