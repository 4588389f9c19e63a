// Stand-in for Okio's BufferedSource (obfuscated e.h), over okio.
package e;

import java.io.IOException;

import okio.BufferedSource;

public class h {
    final BufferedSource source;

    public h(BufferedSource source) {
        this.source = source;
    }

    public byte[] readByteArray() throws IOException {
        return source.readByteArray();
    }
}
