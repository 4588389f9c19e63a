/*
 * Passes a tap on an album row in the home screen to the fragment's networkHelper.selectItem, with
 * the position and the albums category string.
 */
package app.browse;

import android.view.View;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.RecyclerClickDetector.OnItemClickListener;

class HomeAlbumClickListener implements OnItemClickListener
{
    final HomeFragment owner;

    HomeAlbumClickListener(HomeFragment homeFragment)
    { this.owner = homeFragment; }

    @Override
    public void onItemClick(View v, int position)
    { this.owner.networkHelper.selectItem(position, this.owner.getString(R.string.albums)); }
}
