/*
 * Sends a login request and passes the server's success flag, message, name and email to a
 * LoginCallback. After a failure all those fields arrive as empty strings.
 */
package app.core.tasks;

import app.music.common.LoginCallback;
import app.task.ServerTask;

public class LoginTask extends ServerTask {
    final LoginCallback callback;

    public LoginTask(LoginCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected void onPostExecute(String status) {
        callback.onEnd(status, json.optString("success"), json.optString("message"), json.optString("name"), json.optString("email"));
    }
}
