/*
 * Requests an artist list and hands the status and the parsed artists to an ArtistCallback. After
 * a failure the artist list is empty.
 */
package app.task;

import app.callback.ArtistCallback;

public class ArtistListTask extends ServerTask {
    final ArtistCallback callback;

    public ArtistListTask(ArtistCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onLoadStarted();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onArtistsLoaded(status, artists(json));
    }
}
