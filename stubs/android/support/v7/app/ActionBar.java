// Stand-in for the support library's ActionBar, over the framework's action bar.
package android.support.v7.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(String title) {
        bar.setTitle(title);
    }
}
