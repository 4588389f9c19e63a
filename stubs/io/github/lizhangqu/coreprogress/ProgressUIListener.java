// Stand-in for the progress library's ProgressUIListener: start, progress and finish of a body's reads.
package io.github.lizhangqu.coreprogress;

public abstract class ProgressUIListener {
    public abstract void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed);

    public void onUIProgressStart(long totalBytes) {
    }

    public void onUIProgressFinish() {
    }
}
