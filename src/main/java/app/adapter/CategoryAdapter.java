/*
 * Shows songs as album-style rows with title and image, and forwards taps to a ListCallback as the
 * row's position. Each bind stores the position in the row's tag and registers this adapter as the
 * click listener, so onClick reads the tag to report which row was tapped.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.model.SongItem;
import app.music.common.ListCallback;

import com.squareup.picasso.Picasso;
import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<ItemHolder> implements View.OnClickListener {
    final ArrayList<SongItem> songs;
    final ListCallback callback;

    public CategoryAdapter(Context context, ArrayList<SongItem> songs, ListCallback callback) {
        this.songs = songs;
        this.callback = callback;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, R.layout.row_album);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(songs.get(position).getTitle());
        Picasso.get().load(songs.get(position).getImageUrl()).into(holder.image);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is rewritten on every bind, so a recycled row reports the position it currently
        // shows.
        callback.onItemClick((Integer) view.getTag());
    }
}
