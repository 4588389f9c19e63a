/*
 * Runs the search again through loadResults when the retry button in the search error view is
 * tapped.
 */
package app.browse;

import android.view.View;

class RetryClickListener implements View.OnClickListener
{
    final SearchFragment owner;

    RetryClickListener(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public void onClick(View v)
    { owner.loadResults(); }
}
