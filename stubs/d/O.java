// Stand-in for OkHttp's Response (obfuscated d.O), over okhttp3.
package d;

import okhttp3.Response;

public class O {
    final Response response;

    O(Response response) {
        this.response = response;
    }

    public Q l() {
        return new Q(response.body());
    }
}
