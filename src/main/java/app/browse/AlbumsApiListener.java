/*
 * Opens SongByCatActivity for a tapped album, passing the albums type string with the id and name
 * of the album at that position in the owning fragment's albums list, so position must index that
 * list.
 */
package app.browse;

import android.content.Intent;

import app.callback.ItemSelectListener;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;

class AlbumsApiListener implements ItemSelectListener {
    final AlbumsFragment owner;

    AlbumsApiListener(AlbumsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position, String tag) {
        Intent intent = new Intent(owner.getActivity(), SongByCatActivity.class);
        intent.putExtra("type", owner.getString(R.string.albums));
        intent.putExtra("id", owner.albums.get(position).getId());
        intent.putExtra("name", owner.albums.get(position).getName());
        owner.startActivity(intent);
    }
}
