// Stand-in for the support library's AppCompatActivity, over android.app.Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    // As in FragmentActivity: back pops the fragment back stack first.
    @Override
    public void onBackPressed() {
        android.app.FragmentManager manager = getFragmentManager();
        if (manager.isStateSaved() || !manager.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
