// Stand-in for the app's content server (API, song audio, pictures): answers from stubs/server/data.json on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;

public class StandInServer implements HttpHandler {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR42mPoU1kFRwzEcQA0EhXBBQFbwwAAAABJRU5ErkJggg==");
    final HttpServer http;
    final JSONObject data;

    StandInServer() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this);
        http.start();
    }

    public static StandInServer start() {
        try {
            return new StandInServer();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        try {
            if (path.startsWith("/audio/")) {
                body = wav();
            } else if (path.startsWith("/image/")) {
                body = PNG;
            } else {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = answer(new JSONObject(request)).toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(200, body.length);
        } catch (JSONException e) {
            body = e.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized JSONObject answer(JSONObject request) throws JSONException {
        String id = request.optString("item_id");
        String email = request.optString("email");
        String query = request.optString("search").replace("%20", " ").toLowerCase();
        int page = Math.max(1, request.optInt("page"));
        JSONObject user = first(select("users", u -> u.optString("email").equalsIgnoreCase(email)));
        JSONObject out = new JSONObject().put("status", "1").put("success", "1").put("message", "");
        switch (request.optString("method")) {
            case "home":
                return out.put("banners", show("banner", select("banners", b -> true), 1))
                        .put("albums", show("album", select("albums", a -> true), 1))
                        .put("artists", show("artist", select("artists", a -> true), 1))
                        .put("songs", show("song", select("songs", s -> true), 1));
            case "song_search":
                return out.put("songs", show("song", select("songs", s -> matches(s, query)), page))
                        .put("artists", show("artist", select("artists", a -> contains(a, query)), page))
                        .put("albums", show("album", select("albums", a -> contains(a, query)), page));
            case "album_list":
                return out.put("albums", show("album", select("albums", a -> true), page));
            case "playlist_list":
                return out.put("playlists", show("playlist", select("playlists", p -> true), page));
            case "album_search":
                return out.put("albums", show("album", select("albums", a -> contains(a, query)), page));
            case "artist_list":
                return out.put("artists", show("artist", select("artists", a -> true), page));
            case "artist_albums":
                return out.put("albums", show("album", select("albums", a -> a.optString("artist").equals(id)), page));
            case "album_songs":
            case "artist_songs":
                String key = request.optString("method").split("_")[0];
                return out.put("songs", show("song", select("songs", s -> s.optString(key).equals(id)), page));
            case "banner_songs":
            case "playlist_songs":
                JSONObject list = first(select(request.optString("method").split("_")[0] + "s", l -> l.optString("id").equals(id)));
                return out.put("songs", show("song", songsOf(list), page));
            case "latest_songs":
                return out.put("songs", show("song", select("songs", s -> true), page));
            case "user_login":
                if (user == null || !user.optString("password").equals(request.optString("password"))) {
                    return out.put("success", "0").put("message", "Email or password is wrong");
                }
                return out.put("message", "Login successful").put("name", user.optString("name"))
                        .put("email", user.optString("email"));
            case "user_register":
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return out.put("success", "0").put("message", "Invalid email format");
                }
                if (user != null) {
                    return out.put("success", "0").put("message", "Email address already used");
                }
                JSONArray users = data.getJSONArray("users");
                users.put(new JSONObject().put("id", String.valueOf(users.length() + 1)).put("name", request.optString("name"))
                        .put("email", email).put("password", request.optString("password")).put("phone", request.optString("phone")));
                return out.put("message", "Registered successfully");
            case "forgot_pass":
                return user == null ? out.put("success", "0").put("message", "Email address not found")
                        : out.put("message", "A new password has been sent to your email");
            case "user_report":
                return out.put("message", "Thank you, your report was sent");
            case "song_suggest":
                return out.put("message", "Thank you, your suggestion was sent");
            case "app_about":
            case "app_data":
                return new JSONObject(data.getJSONObject(request.optString("method")).toString()).put("status", "1").put("message", "");
            case "app_check":
                return out.put("status", "0").put("success", "0").put("message", "This copy of the app is not licensed");
            default:
                return out.put("status", "0").put("success", "0").put("message", "Unknown method");
        }
    }

    boolean contains(JSONObject item, String query) {
        return item.optString("name").toLowerCase().contains(query);
    }

    boolean matches(JSONObject song, String query) {
        return song.optString("title").toLowerCase().contains(query)
                || contains(first(select("artists", a -> a.optString("id").equals(song.optString("artist")))), query)
                || contains(first(select("albums", a -> a.optString("id").equals(song.optString("album")))), query);
    }

    ArrayList<JSONObject> select(String key, Predicate<JSONObject> filter) {
        ArrayList<JSONObject> items = new ArrayList<>();
        JSONArray array = data.optJSONArray(key);
        for (int i = 0; i < array.length(); i++) {
            if (filter.test(array.optJSONObject(i))) {
                items.add(array.optJSONObject(i));
            }
        }
        return items;
    }

    JSONObject first(List<JSONObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    ArrayList<JSONObject> songsOf(JSONObject list) {
        String ids = list == null ? "[]" : list.optJSONArray("songs").toString();
        return select("songs", s -> ids.contains("\"" + s.optString("id") + "\""));
    }

    JSONArray show(String kind, List<JSONObject> items, int page) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(page * 10, items.size()); i++) {
            JSONObject item = items.get(i);
            String id = item.optString("id");
            JSONObject shown = new JSONObject().put("id", id).put("image", baseUrl() + "image/" + kind + id + ".png");
            if (kind.equals("song")) {
                shown.put("title", item.optString("title")).put("duration", item.optString("duration"))
                        .put("description", item.optString("description")).put("url", baseUrl() + "audio/" + id + ".wav")
                        .put("artist", first(select("artists", a -> a.optString("id").equals(item.optString("artist")))).optString("name"));
            } else {
                shown.put("name", item.optString("name"));
            }
            if (kind.equals("banner")) {
                shown.put("songs", show("song", songsOf(item), 1));
            }
            array.put(shown);
        }
        return array;
    }

    static byte[] wav() {
        int samples = 4000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 40 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
        }
        return wav.array();
    }
}
