/*
 * Receives the tapped position in a list along with a string tag.
 */
package app.callback;

public interface ItemSelectListener {
    void onItemSelected(int position, String tag);
}
