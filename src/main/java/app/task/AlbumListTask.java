/*
 * Requests an album list and hands the status and the parsed albums to an AlbumCallback. After a
 * failure the album list is empty.
 */
package app.task;

import app.common.AlbumCallback;

public class AlbumListTask extends ServerTask {
    final AlbumCallback callback;

    public AlbumListTask(AlbumCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onLoadStarted();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onAlbumsLoaded(status, albums(json));
    }
}
