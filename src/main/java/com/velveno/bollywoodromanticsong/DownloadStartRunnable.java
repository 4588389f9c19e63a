package com.velveno.bollywoodromanticsong;

class DownloadStartRunnable implements Runnable {
    final DownloadService service;

    DownloadStartRunnable(DownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {

        service.finished = false;
        service.client = new d.H();
        d.K.a_2 requestBuilder = new d.K.a_2();
        requestBuilder.b(DownloadService.urls.get(0));
        requestBuilder.a("Accept-Encoding", "identity");
        requestBuilder.b();
        requestBuilder.a((Object) "c_tag");
        service.call = service.client.a(requestBuilder.a());
        service.call.a(new DownloadResponseCallback(this));
    }
}
