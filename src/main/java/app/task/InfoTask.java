/*
 * Fetches app information and, on success, copies the package name, app name, version, email,
 * website and description into PlaybackState, where the About screen and the feedback mail read
 * them. The callback gets the status and message either way.
 */
package app.task;

import com.velveno.utils.PlaybackState;

import app.music.common.TaskCallback;

public class InfoTask extends ServerTask {
    final TaskCallback callback;

    public InfoTask(TaskCallback callback, String request) {
        super(request);
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected void onPostExecute(String status) {
        // The fields are overwritten only on success, so a failed call leaves earlier values in
        // place.
        if (status.equals("1")) {
            PlaybackState.apiPackageName = json.optString("package_name");
            PlaybackState.appName = json.optString("app_name");
            PlaybackState.appVersion = json.optString("app_version");
            PlaybackState.appEmail = json.optString("app_email");
            PlaybackState.appWebsite = json.optString("app_website");
            PlaybackState.appDescription = json.optString("app_description");
        }
        callback.onEnd(status, json.optString("message"));
    }
}
