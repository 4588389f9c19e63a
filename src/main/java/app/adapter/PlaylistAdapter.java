/*
 * Lists playlists by name in row_playlist rows; a tap passes the row's position, held in its tag,
 * to the ListCallback's onItemClick.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.model.PlaylistItem;
import app.music.common.ListCallback;

import com.velveno.bollywoodromanticsong.R;

import java.util.ArrayList;

public class PlaylistAdapter extends RecyclerView.Adapter<ItemHolder> implements View.OnClickListener {
    final ArrayList<PlaylistItem> playlists;
    final ListCallback callback;

    public PlaylistAdapter(Context context, ArrayList<PlaylistItem> playlists, ListCallback callback) {
        this.playlists = playlists;
        this.callback = callback;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, R.layout.row_playlist);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.title.setText(playlists.get(position).getName());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // Long presses are wired only when the callback object also implements
        // View.OnLongClickListener; that object then receives the long-pressed row, whose tag
        // already holds the position set above. Otherwise this method sets no long-click handler.
        if (callback instanceof View.OnLongClickListener) {
            holder.itemView.setOnLongClickListener((View.OnLongClickListener) callback);
        }
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick((Integer) view.getTag());
    }
}
