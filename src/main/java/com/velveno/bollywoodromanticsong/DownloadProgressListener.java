/*
 * Relays download progress to the service's handler as messages: the start of a body sends message
 * 0, and each progress change sends message 1 carrying a whole percentage string, reached through
 * the response callback and its runnable.
 */
package com.velveno.bollywoodromanticsong;

import android.os.Message;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

class DownloadProgressListener extends ProgressUIListener {
    final DownloadResponseCallback owner;

    DownloadProgressListener(DownloadResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onUIProgressChanged(long read, long total, float progress, float speed) {
        // Progress is dropped once the service is marked finished. Example: progress 0.457 becomes
        // the string 45.
        if (!owner.owner.service.finished) {
            Message message = owner.owner.service.handler.obtainMessage();
            message.what = 1;
            message.obj = (int) (progress * 100) + "";
            owner.owner.service.handler.sendMessage(message);
        }
    }

    @Override
    public void onUIProgressFinish() {
        super.onUIProgressFinish();
    }

    @Override
    public void onUIProgressStart(long total) {
        super.onUIProgressStart(total);
        Message message = owner.owner.service.handler.obtainMessage();
        message.what = 0;
        owner.owner.service.handler.sendMessage(message);
    }
}
