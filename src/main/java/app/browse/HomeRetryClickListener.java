/*
 * Reloads all home content through loadHomeContent when the retry button in the error view is
 * tapped.
 */
package app.browse;

import android.view.View;

class HomeRetryClickListener implements View.OnClickListener
{
    final HomeFragment owner;

    HomeRetryClickListener(HomeFragment homeFragment)
    { this.owner = homeFragment; }

    @Override
    public void onClick(View v)
    { this.owner.loadHomeContent(); }
}
