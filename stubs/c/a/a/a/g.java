// Stand-in for the progress library's ProgressUIListener (obfuscated c.a.a.a.g): b(total) start, b(...) progress, b() finish.
package c.a.a.a;

public abstract class g {
    public abstract void b(long numBytes, long totalBytes, float percent, float speed);

    public void b(long totalBytes) {
    }

    public void b() {
    }
}
