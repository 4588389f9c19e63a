/*
 * Opens SongByCatActivity for the album tapped in SearchAlbumsFragment. It passes the albums
 * string as type and the adapter item's getId() and getName() values as id and name. The tag argument is
 * never read.
 */
package app.browse;

import android.content.Intent;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;

class AlbumClickListener implements app.callback.ItemSelectListener {
    final SearchAlbumsFragment fragment;

    AlbumClickListener(SearchAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int i, String str) {
        Intent intent = new Intent(fragment.getActivity(), SongByCatActivity.class);
        intent.putExtra("type", fragment.getString((int) R.string.albums));
        intent.putExtra("id", fragment.albumAdapter.getItem(i).getId());
        intent.putExtra("name", fragment.albumAdapter.getItem(i).getName());
        fragment.startActivity(intent);
    }
}
