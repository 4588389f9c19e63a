/*
 * Callback with a plain click and a click on the item at a position.
 */
package app.music.common;

public interface ListCallback {
    void onClick();
    void onItemClick(int position);
}
