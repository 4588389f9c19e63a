// Stand-in for OkHttp's OkHttpClient (obfuscated d.H), over okhttp3.
package d;

import okhttp3.OkHttpClient;

public class H {
    final OkHttpClient client = new OkHttpClient();

    public i a(K request) {
        return new i(client.newCall(request.request));
    }
}
