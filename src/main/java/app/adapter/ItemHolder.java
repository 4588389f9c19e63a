package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velveno.bollywoodromanticsong.R;

/**
 * Inflates the given layout into the parent without attaching it and caches its title, text and
 * image views for the adapters' bind methods. A layout lacking one of these ids leaves that field
 * null, since findViewById returns null for a missing id.
 */
class ItemHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView text;
    final ImageView image;

    ItemHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        title = itemView.findViewById(R.id.tv_title);
        text = itemView.findViewById(R.id.tv_text);
        image = itemView.findViewById(R.id.iv_image);
    }
}
