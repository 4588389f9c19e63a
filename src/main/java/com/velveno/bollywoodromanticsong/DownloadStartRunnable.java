/*
 * Starts the download of the head url in the service's queue: it clears the finished flag, builds
 * a fresh OkHttp client and GET request asking for an uncompressed body, and enqueues it
 * asynchronously with a DownloadResponseCallback that chains the next start.
 */
package com.velveno.bollywoodromanticsong;

import okhttp3.OkHttpClient;
import okhttp3.Request;

class DownloadStartRunnable implements Runnable {
    final DownloadService service;

    DownloadStartRunnable(DownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {

        service.finished = false;
        service.client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(DownloadService.urls.get(0));
        requestBuilder.addHeader("Accept-Encoding", "identity");
        requestBuilder.get();
        requestBuilder.tag("c_tag");
        service.call = service.client.newCall(requestBuilder.build());
        service.call.enqueue(new DownloadResponseCallback(this));
    }
}
