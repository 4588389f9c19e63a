// Stand-in for OkHttp's Request (obfuscated d.K) and its builder a_2, over okhttp3.
package d;

import okhttp3.Request;

public class K {
    final Request request;

    K(Request request) {
        this.request = request;
    }

    public static class a_2 {
        final Request.Builder builder = new Request.Builder();

        public a_2 b(String url) {
            builder.url(url);
            return this;
        }

        public a_2 a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public a_2 b() {
            builder.get();
            return this;
        }

        public a_2 a(Object tag) {
            builder.tag(tag);
            return this;
        }

        public K a() {
            return new K(builder.build());
        }
    }
}
