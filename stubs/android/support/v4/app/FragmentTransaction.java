// Stand-in for the support library's FragmentTransaction (also called E), over the framework's.
package android.support.v4.app;

public class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    // The transition is an animation only; without it hide/remove take effect at once.
    public FragmentTransaction a(int transit) {
        return this;
    }

    public FragmentTransaction b(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    public FragmentTransaction a(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public FragmentTransaction c(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public FragmentTransaction a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        return a(name);
    }

    public int a() {
        return transaction.commit();
    }
}
