/*
 * Fetches app settings with the app_data request in the current language. On success it stores the
 * interstitial and banner ad ids in PlaybackState, and in every case it hands the listener the
 * status and the server message.
 */
package app.core.tasks;

import android.content.Context;

import com.velveno.utils.ApiClient;
import com.velveno.utils.PlaybackState;

import app.core.listeners.DataListener;
import app.task.ServerTask;

public class LoadDataTask extends ServerTask {
    final DataListener listener;

    public LoadDataTask(Context context, DataListener listener) {
        // Only the request key and language are filled; every other argument is empty or null.
        super(new ApiClient(context).buildRequest("app_data", 0, "", "", PlaybackState.language, "", "", "", "", "", "", "", "",
                "", "", "", "", null));
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onLoadStart();
    }

    @Override
    protected void onPostExecute(String status) {
        // On failure the stored ad ids stay as they were.
        if (status.equals("1")) {
            PlaybackState.interstitialAdId = json.optString("interstitial_ad_id");
            PlaybackState.bannerAdId = json.optString("banner_ad_id");
        }
        // After a failed request json is still empty, so the message passed is the empty string.
        listener.onDataReady(status, json.optString("message"));
    }
}
