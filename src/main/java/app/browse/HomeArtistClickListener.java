/*
 * Passes a tap on an artist row in the home screen to networkHelper.selectItem, with the position
 * and the artist category string.
 */
package app.browse;

import android.view.View;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.RecyclerClickDetector.OnItemClickListener;

class HomeArtistClickListener implements OnItemClickListener
{
    final HomeFragment owner;

    HomeArtistClickListener(HomeFragment homeFragment)
    { this.owner = homeFragment; }

    @Override
    public void onItemClick(View v, int position)
    { owner.networkHelper.selectItem(position, owner.getString(R.string.artist)); }
}
