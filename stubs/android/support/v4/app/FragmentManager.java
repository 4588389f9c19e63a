// Stand-in for the support library's FragmentManager (also called q), over the framework's.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public int b() {
        return manager.getBackStackEntryCount();
    }

    public List<Fragment> c() {
        List<Fragment> list = new ArrayList<>();
        for (android.app.Fragment f : manager.getFragments()) {
            list.add((Fragment) f);
        }
        return list;
    }

    public void e() {
        manager.popBackStackImmediate();
    }
}
