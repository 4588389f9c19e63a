/*
 * Forwards a tap on an album in the search results to the fragment's adHelper.selectItem, with the
 * position and the albums category string.
 */
package app.browse;

import android.view.View;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.RecyclerClickDetector.OnItemClickListener;

class SearchAlbumItemClickListener implements OnItemClickListener
{
    final SearchFragment owner;

    SearchAlbumItemClickListener(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public void onItemClick(View v, int position)
    { this.owner.adHelper.selectItem(position, this.owner.getString(R.string.albums)); }
}
