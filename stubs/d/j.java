// Stand-in for OkHttp's Callback (obfuscated d.j).
package d;

import java.io.IOException;

public interface j {
    void a(i call, O response);

    void a(i call, IOException e);
}
