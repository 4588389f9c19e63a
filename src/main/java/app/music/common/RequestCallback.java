/*
 * Callback pair for a generic request: start, then status, success flag and message.
 */
package app.music.common;

public interface RequestCallback {
    void onStart();
    void onEnd(String status, String success, String message);
}
