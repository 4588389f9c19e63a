/*
 * Loads home screen data, parsing banners, albums, artists and songs out of a single response for
 * the listener. After a failure every list is empty.
 */
package app.task;

import app.callback.HomeLoadListener;

public class ApiTask extends ServerTask {
    final HomeLoadListener callback;

    public ApiTask(HomeLoadListener callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onLoadStarted();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onHomeLoaded(status, banners(json), albums(json), artists(json), songs(json));
    }
}
