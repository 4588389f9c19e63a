// Stand-in for the progress library's ProgressHelper (obfuscated c.a.a.a.b_2): reports reads of a response body.
package c.a.a.a;

import java.io.IOException;

import d.Q;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class b_2 {
    public static Q a(Q body, g listener) {
        long total = body.body.contentLength();
        ForwardingSource source = new ForwardingSource(body.body.source()) {
            long read;
            long start;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                if (start == 0) {
                    start = System.currentTimeMillis();
                    listener.b(total);
                }
                long count = super.read(sink, byteCount);
                if (count == -1) {
                    listener.b();
                    return count;
                }
                read += count;
                float seconds = Math.max(1, System.currentTimeMillis() - start) / 1000f;
                listener.b(read, total, total > 0 ? read / (float) total : 0, read / seconds);
                return count;
            }
        };
        return new Q(ResponseBody.create(body.body.contentType(), total, Okio.buffer(source)));
    }
}
