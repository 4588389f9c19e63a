// Stand-in for OkHttp's ResponseBody (obfuscated d.Q), over okhttp3.
package d;

import okhttp3.ResponseBody;

public class Q {
    public final ResponseBody body;

    public Q(ResponseBody body) {
        this.body = body;
    }

    public e.h n() {
        return new e.h(body.source());
    }
}
