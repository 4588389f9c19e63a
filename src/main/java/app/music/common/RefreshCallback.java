/*
 * Single callback asking the receiver to reload its data.
 */
package app.music.common;

public interface RefreshCallback {
    void onRefresh();
}
