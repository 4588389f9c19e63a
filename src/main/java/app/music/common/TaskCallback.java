/*
 * Callback pair for a task: start, then result and error text.
 */
package app.music.common;

public interface TaskCallback {
    void onStart();
    void onEnd(String result, String errorText);
}
