// Stand-in for the support library's Fragment (also called k), over android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public Activity d() {
        return getActivity();
    }

    public Context k() {
        return getContext();
    }

    public Resources u() {
        return getResources();
    }

    public FragmentManager p() {
        return new FragmentManager(getFragmentManager());
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void f(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public String z() {
        return getTag();
    }
}
