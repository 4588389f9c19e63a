// Stand-in for the support library's Fragment, over android.app.Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
    public FragmentManager p() {
        return new FragmentManager(getFragmentManager());
    }
}
