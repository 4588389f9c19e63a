/*
 * Binds ArtistItem objects into RecyclerView rows inflated from the same row_album layout that
 * albums use, setting each artist's name and loading its picture from its URL with Picasso. The
 * adapter keeps the caller's list by reference, and getItemCount reads its current size on every
 * call.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.model.ArtistItem;

import com.squareup.picasso.Picasso;
import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

public class ArtistAdapter extends RecyclerView.Adapter<ItemHolder> {
    final ArrayList<ArtistItem> artists;

    public ArtistAdapter(Context context, ArrayList<ArtistItem> artists) {
        this.artists = artists;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, R.layout.row_album);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(artists.get(position).getName());
        Picasso.get().load(artists.get(position).getImageUrl()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }
}
