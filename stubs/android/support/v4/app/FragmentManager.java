// Stand-in for the support library's FragmentManager, over the framework's.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call wraps the activity's framework manager in a new FragmentManager, so two calls never
 * return the same object, unlike the support library's single manager.
 */
public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }

    public List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        for (android.app.Fragment f : manager.getFragments()) {
            // A plain android.app.Fragment here throws ClassCastException; the support manager
            // holds only support fragments.
            list.add((Fragment) f);
        }
        return list;
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }
}
