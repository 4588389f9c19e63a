package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.model.ArtistItem;

import com.squareup.picasso.D;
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
        D.a().a(artists.get(position).getImageUrl()).a(holder.image);
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }
}
