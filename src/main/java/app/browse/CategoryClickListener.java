/*
 * Turns a selection on the artist albums screen into a launch of SongByCatActivity. The type, id
 * and name extras describe either one album or the whole artist, chosen by the tag string.
 */
package app.browse;

import android.content.Intent;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;

class CategoryClickListener implements app.callback.ItemSelectListener {
    final ArtistAlbumsFragment fragment;

    CategoryClickListener(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int i, String str) {
        Intent intent = new Intent(fragment.getActivity(), SongByCatActivity.class);
        String str2;
        String str3;
        // "" opens the clicked album, "all" opens the whole artist
        switch (str) {
            // With index 2, the extras are the albums string as type, albumAdapter.getItem(2).getId() as id
            // and albumAdapter.getItem(2).getName() as name.
            case "":
                str3 = "type";
                str2 = fragment.getString((int) R.string.albums);
                intent.putExtra(str3, str2);
                str3 = "id";
                str2 = fragment.albumAdapter.getItem(i).getId();
                intent.putExtra(str3, str2);
                str3 = "name";
                str2 = fragment.albumAdapter.getItem(i).getName();
                intent.putExtra(str3, str2);
                break;
            // Here the index is ignored, and id and name come from the fragment's category instead
            // of the adapter.
            case "all":
                str3 = "type";
                str2 = fragment.getString((int) R.string.artist);
                intent.putExtra(str3, str2);
                str3 = "id";
                str2 = fragment.category.getId();
                intent.putExtra(str3, str2);
                str3 = "name";
                str2 = fragment.category.getName();
                intent.putExtra(str3, str2);
                break;
            // Any other tag still starts the activity, only with no extras.
            default:
                break;
        }
        fragment.startActivity(intent);
    }
}
