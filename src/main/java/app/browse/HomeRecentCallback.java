/*
 * Handles taps on the recent songs list in the home screen. With a network it hands the position
 * to networkHelper.selectItem under the recent category; otherwise it shows a short no-internet
 * toast.
 */
package app.browse;

import android.widget.Toast;

import com.velveno.bollywoodromanticsong.R;

import app.music.common.ListCallback;

class HomeRecentCallback implements ListCallback
{
    final HomeLoadCallback owner;

    HomeRecentCallback(HomeLoadCallback homeLoadCallback)
    { this.owner = homeLoadCallback; }

    @Override
    public void onClick() {}

    @Override
    public void onItemClick(int position)
    {
        if(owner.home.networkHelper.isNetworkAvailable())
        {owner.home.networkHelper.selectItem(position, owner.home.getString(R.string.recent));}
        else
        {Toast.makeText(owner.home.getActivity(), owner.home.getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();}
    }
}
