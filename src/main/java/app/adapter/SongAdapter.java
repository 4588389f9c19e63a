/*
 * Displays songs in row_song rows with an optional selection checkbox, a favourite star and a
 * download button, and routes taps to favourites, downloads or the owner. songs is the full list
 * from the owner while shown is what is displayed, which SongFilter swaps during search;
 * RecyclerView positions index shown, while positions reported to the owner index songs.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ItemSelectListener;
import app.model.SongItem;
import app.music.common.ListCallback;

import com.squareup.picasso.Picasso;
import com.velveno.bollywoodromanticsong.DownloadService;
import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.DataHelper;

import java.util.ArrayList;
import java.util.HashSet;

public class SongAdapter extends RecyclerView.Adapter<ItemHolder> implements View.OnClickListener {
    final Context context;
    final ArrayList<SongItem> songs;
    final ItemSelectListener listener;
    final ListCallback callback;
    final DataHelper dataHelper;
    /**
     * Selection is kept as song objects, not positions, so it survives filtering that moves rows;
     * matching uses SongItem's equals and hashCode.
     */
    final HashSet<SongItem> selected = new HashSet<>();
    ArrayList<SongItem> shown;
    boolean selectable;

    public SongAdapter(Context context, ArrayList<SongItem> songs, ItemSelectListener listener) {
        this(context, songs, listener, null);
    }

    public SongAdapter(Context context, ArrayList<SongItem> songs, ListCallback callback) {
        this(context, songs, null, callback);
    }

    /**
     * The public constructors pass null for either listener or callback; onClick uses listener
     * when it is set, else callback.
     */
    SongAdapter(Context context, ArrayList<SongItem> songs, ItemSelectListener listener, ListCallback callback) {
        this.context = context;
        this.songs = songs;
        this.shown = songs;
        this.listener = listener;
        this.callback = callback;
        this.dataHelper = new DataHelper(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, R.layout.row_song);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SongItem song = shown.get(position);
        View row = holder.itemView;
        holder.title.setText(song.getTitle());
        holder.text.setText(song.getArtist());
        ((TextView) row.findViewById(R.id.tv_duration)).setText(song.getDuration());
        Picasso.get().load(song.getImageUrl()).into(holder.image);
        CheckBox box = row.findViewById(R.id.cb_select);
        box.setVisibility(selectable ? View.VISIBLE : View.GONE);
        box.setChecked(selected.contains(song));
        ImageView favourite = row.findViewById(R.id.iv_fav);
        // The star is recomputed from stored state on each bind, so notifyItemChanged after a
        // toggle redraws it.
        favourite.setImageResource(dataHelper.isFavourite(song.getId())
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        // Row, star and download button share this adapter's click handler, told apart by view id,
        // and each carries the position tag. Songs with id "-1" hide the star and download button
        // but keep a tappable row.
        for (View view : new View[]{row, favourite, row.findViewById(R.id.iv_download)}) {
            view.setTag(position);
            view.setOnClickListener(this);
            if (view != row) {
                view.setVisibility("-1".equals(song.getId()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        SongItem song = shown.get(position);
        if (view.getId() == R.id.iv_fav) {
            if (dataHelper.isFavourite(song.getId())) {
                dataHelper.removeFromFavourite(song.getId());
            } else {
                dataHelper.addToFavourite(song);
            }
            notifyItemChanged(position);
        } else if (view.getId() == R.id.iv_download) {
            DownloadService.download(context, song);
        } else {
            if (selectable) {
                // remove returns false when the song was not selected, so this toggles membership
                // in one pass.
                if (!selected.remove(song)) {
                    selected.add(song);
                }
                notifyItemChanged(position);
            }
            if (listener != null) {
                // indexOf maps the tapped song back to the full list: if a search shows only the
                // song at songs index 4, tapping display position 0 reports 4.
                listener.onItemSelected(songs.indexOf(song), "");
            } else {
                callback.onItemClick(songs.indexOf(song));
            }
        }
    }

    public Filter getFilter() {
        return new SongFilter(this);
    }

    public void updateItem(int position, String tag) {
        notifyItemChanged(position);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    /**
     * Walking songs instead of the set returns the selection in list order.
     */
    public ArrayList<SongItem> getSelectedSongs() {
        ArrayList<SongItem> list = new ArrayList<>();
        for (SongItem song : songs) {
            if (selected.contains(song)) {
                list.add(song);
            }
        }
        return list;
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Only the currently shown songs are added, so under a filter just the matches are selected.
     */
    public void setSelectAll(boolean all) {
        selected.clear();
        if (all) {
            selected.addAll(shown);
        }
        notifyDataSetChanged();
    }
}
