// Stand-in for the support library's DrawerLayout: the first child is the content, the others the drawer.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    boolean open;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show(false);
    }

    public boolean isDrawerOpen(int gravity) {
        // gravity is ignored; the library checks the drawer at that gravity.
        return open;
    }

    public void closeDrawer(int gravity) {
        show(false);
    }

    public void openDrawer(int gravity) {
        show(true);
    }

    void show(boolean open) {
        this.open = open;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }
}
