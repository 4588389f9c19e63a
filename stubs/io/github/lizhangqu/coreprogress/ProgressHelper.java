// Stand-in for the progress library's ProgressHelper: reports reads of a response body.
package io.github.lizhangqu.coreprogress;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressHelper {
    public static ResponseBody withProgress(ResponseBody body, ProgressUIListener listener) {
        long total = body.contentLength();
        ForwardingSource source = new ForwardingSource(body.source()) {
            long read;
            long start;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                if (start == 0) {
                    start = System.currentTimeMillis();
                    listener.onUIProgressStart(total);
                }
                long count = super.read(sink, byteCount);
                if (count == -1) {
                    listener.onUIProgressFinish();
                    return count;
                }
                read += count;
                float seconds = Math.max(1, System.currentTimeMillis() - start) / 1000f;
                // Called on the reading thread; the library posts UI listener calls to the main
                // thread.
                listener.onUIProgressChanged(read, total, total > 0 ? read / (float) total : 0, read / seconds);
                return count;
            }
        };
        return ResponseBody.create(body.contentType(), total, Okio.buffer(source));
    }
}
