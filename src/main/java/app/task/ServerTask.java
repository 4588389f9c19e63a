/*
 * Base for every server call. It POSTs the JSON request string to the api path of the server URL
 * on a background thread and keeps the parsed reply in json. It returns the reply's status field,
 * which subclasses read in onPostExecute. Static helpers turn the reply's arrays into model lists.
 */
package app.task;

import android.os.AsyncTask;

import com.velveno.utils.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Function;

import app.model.AlbumItem;
import app.model.ArtistItem;
import app.model.BannerItem;
import app.model.SongItem;

public abstract class ServerTask extends AsyncTask<String, String, String> {
    final String request;
    /**
     * Starts as an empty object and is replaced only by a fully parsed reply, so after a failure
     * the opt calls return defaults and the list helpers return empty lists.
     */
    protected JSONObject json = new JSONObject();

    protected ServerTask(String request) {
        this.request = request;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient.serverUrl + "api").openConnection();
            // Both limits are 15000 milliseconds, so a stalled connect or read fails after 15
            // seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                String status = answer.getString("status");
                // json is assigned only after the status field has been read, so a reply without a
                // status leaves the previous object in place.
                json = answer;
                return status;
            }
        } catch (Exception e) {
            // Any failure, whether network, HTTP error or bad JSON, becomes status "0".
            return "0";
        }
    }

    /**
     * Maps each element of the array under key with the given builder. A missing or non-array key
     * gives an empty list.
     */
    static <T> ArrayList<T> list(JSONObject json, String key, Function<JSONObject, T> item) {
        ArrayList<T> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        // The null check sits in the loop condition, so a missing array ends the loop before any
        // index is read.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(item.apply(array.optJSONObject(i)));
        }
        return list;
    }

    static ArrayList<SongItem> songs(JSONObject json) {
        return list(json, "songs", o -> new SongItem(o.optString("id"), o.optString("title"), o.optString("artist"),
                o.optString("url"), o.optString("image"), o.optString("duration"), o.optString("description")));
    }

    static ArrayList<AlbumItem> albums(JSONObject json) {
        return list(json, "albums", o -> new AlbumItem(o.optString("id"), o.optString("name"), o.optString("image")));
    }

    static ArrayList<ArtistItem> artists(JSONObject json) {
        return list(json, "artists", o -> new ArtistItem(o.optString("id"), o.optString("name"), o.optString("image")));
    }

    static ArrayList<BannerItem> banners(JSONObject json) {
        // Each banner object is parsed for its own songs array, so its songs nest inside it.
        return list(json, "banners", o -> new BannerItem(o.optString("id"), o.optString("name"), o.optString("image"), songs(o)));
    }
}
