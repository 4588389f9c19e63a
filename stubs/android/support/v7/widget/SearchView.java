// Stand-in for the support library's SearchView, over the framework's.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's class doesn't extend android.widget.SearchView.
 */
public class SearchView extends android.widget.SearchView {
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
