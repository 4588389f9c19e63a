package com.velveno.bollywoodromanticsong;

import android.os.Message;

class DownloadProgressListener extends c.a.a.a.g {
    final DownloadResponseCallback owner;

    DownloadProgressListener(DownloadResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(long read, long total, float progress, float speed) {
        if (!owner.owner.service.finished) {
            Message message = owner.owner.service.handler.obtainMessage();
            message.what = 1;
            message.obj = (int) (progress * 100) + "";
            owner.owner.service.handler.sendMessage(message);
        }
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void b(long read) {
        super.b(read);
        Message message = owner.owner.service.handler.obtainMessage();
        message.what = 0;
        owner.owner.service.handler.sendMessage(message);
    }
}
