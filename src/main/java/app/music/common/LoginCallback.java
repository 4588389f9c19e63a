/*
 * Callback pair for login: start, then status, success flag, message, name and email.
 */
package app.music.common;

public interface LoginCallback {
    void onStart();
    void onEnd(String status, String success, String message, String name, String email);
}
