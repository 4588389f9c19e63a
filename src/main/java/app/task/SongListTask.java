/*
 * Requests a song list, signals onEmpty before the call and then hands the status and parsed songs
 * to a SongsCallback.
 */
package app.task;

import shared.core.common.SongsCallback;

public class SongListTask extends ServerTask {
    final SongsCallback callback;

    public SongListTask(SongsCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onEmpty();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onResult(status, songs(json));
    }
}
