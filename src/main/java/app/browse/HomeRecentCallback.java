package app.browse;

import android.widget.Toast;

import com.velveno.bollywoodromanticsong.R;

import app.callback.ListCallback;

class HomeRecentCallback implements ListCallback
{
    final HomeLoadCallback owner;

    HomeRecentCallback(HomeLoadCallback homeLoadCallback)
    { this.owner = homeLoadCallback; }

    @Override
    public void onLoadStarted() {}

    @Override
    public void onItemClick(int position)
    {
        if(owner.home.networkHelper.isConnected())
        {owner.home.networkHelper.selectItem(position, owner.home.a(R.string.recent));}
        else
        {Toast.makeText(owner.home.d(), owner.home.u().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();}
    }
}
