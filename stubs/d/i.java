// Stand-in for OkHttp's Call (obfuscated d.i), over okhttp3.
package d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class i implements Callback {
    final Call call;
    j callback;

    i(Call call) {
        this.call = call;
    }

    public void a(j callback) {
        this.callback = callback;
        call.enqueue(this);
    }

    public boolean p() {
        return call.isCanceled();
    }

    public void onFailure(Call call, IOException e) {
        callback.a(this, e);
    }

    public void onResponse(Call call, Response response) {
        callback.a(this, new O(response));
    }
}
