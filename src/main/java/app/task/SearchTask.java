/*
 * Runs a search and hands songs, artists and albums parsed from one response to a SearchCallback.
 * After a failure all three lists are empty.
 */
package app.task;

import app.core.SearchCallback;

public class SearchTask extends ServerTask {
    final SearchCallback callback;

    public SearchTask(SearchCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.showLoading();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onSearchResult(status, songs(json), artists(json), albums(json));
    }
}
