// Stand-in for the design library's NavigationView: its menu is a real Menu shown as clickable rows.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Menu items become plain TextView rows added directly to this vertical LinearLayout, whereas the
 * library's NavigationView is a frame holding its own scrolling list of item views.
 */
public class NavigationView extends LinearLayout implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    Menu menu;
    OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void inflateMenu(int resId) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.setOnMenuItemClickListener(this);
        menu = popup.getMenu();
        new MenuInflater(getContext()).inflate(resId, menu);
        addRows(menu);
    }

    void addRows(Menu m) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < m.size(); i++) {
            MenuItem item = m.getItem(i);
            TextView row = new TextView(getContext());
            row.setTag(item);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setCompoundDrawablePadding(pad);
            row.setOnClickListener(this);
            addView(row);
            if (item.hasSubMenu()) {
                addRows(item.getSubMenu());
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        menu.findItem(id).setChecked(true);
        requestLayout();
    }

    public boolean onMenuItemClick(MenuItem item) {
        return listener != null && listener.onNavigationItemSelected(item);
    }

    public void onClick(View row) {
        MenuItem item = (MenuItem) row.getTag();
        if (!item.hasSubMenu()) {
            menu.performIdentifierAction(item.getItemId(), 0);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Titles, icons, visibility and checked state are copied from the menu only while
        // measuring, so a menu change shows after the next layout pass.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag() instanceof MenuItem) {
                TextView row = (TextView) getChildAt(i);
                MenuItem item = (MenuItem) row.getTag();
                row.setText(item.getTitle());
                row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setVisibility(item.isVisible() ? VISIBLE : GONE);
                row.setActivated(item.isChecked());
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
