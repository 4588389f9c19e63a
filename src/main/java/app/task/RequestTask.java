/*
 * Sends a request and reports the server's status, success flag and message to a RequestCallback,
 * with empty strings after a failure.
 */
package app.task;

import app.music.common.RequestCallback;

public class RequestTask extends ServerTask {
    final RequestCallback callback;

    public RequestTask(RequestCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onEnd(status, json.optString("success"), json.optString("message"));
    }
}
