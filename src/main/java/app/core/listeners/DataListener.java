/*
 * Callback pair for the app data request: start of loading, then status and server message.
 */
package app.core.listeners;

public interface DataListener {
    void onLoadStart();
    void onDataReady(String status, String message);
}
