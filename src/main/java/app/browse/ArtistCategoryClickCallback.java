/*
 * Opens SongByCatActivity for an artist or album picked in the search results. Its type, id and
 * name go in as extras, taken from the owner's artists or albums list at the tapped position.
 */
package app.browse;

import android.content.Intent;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;

import app.callback.ItemSelectListener;

class ArtistCategoryClickCallback implements ItemSelectListener
{
    final SearchFragment owner;

    ArtistCategoryClickCallback(SearchFragment searchFragment)
    { this.owner = searchFragment; }

    @Override
    public void onItemSelected(int position, String category)
    {
        Intent intent = new Intent(owner.getActivity(), SongByCatActivity.class);
        String name = null;
        // The category is matched against string resources; any other value starts the activity
        // with no extras.
        if(category.equals(owner.getString(R.string.artist)))
        {
        intent.putExtra("type", owner.getString(R.string.artist));
        intent.putExtra("id", owner.artists.get(position).getId());
        name = owner.artists.get(position).getName();
        intent.putExtra("name", name);
        }
        else if(category.equals(owner.getString(R.string.albums)))
        {
        intent.putExtra("type", owner.getString(R.string.albums));
        intent.putExtra("id", owner.albums.get(position).getId());
        name = owner.albums.get(position).getName();
        intent.putExtra("name", name);
        }
        owner.startActivity(intent);
    }
}
