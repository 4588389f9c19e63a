/*
 * Binds a list of AlbumItem objects into RecyclerView rows built from the row_album layout,
 * showing each album's name and loading its image by URL through Picasso into the holder's
 * ImageView. The list is held by reference, so callers that change it must notify the adapter.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.model.AlbumItem;

import com.squareup.picasso.Picasso;
import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<ItemHolder> {
    final ArrayList<AlbumItem> albums;

    public AlbumAdapter(Context context, ArrayList<AlbumItem> albums) {
        this.albums = albums;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, R.layout.row_album);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(albums.get(position).getName());
        Picasso.get().load(albums.get(position).getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }
}
