/*
 * Loads server playlists and adds one tappable text row per playlist to the given header view. A
 * tap opens that playlist's song screen, with the id and name read from the row's tag.
 */
package app.task;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.PlaylistItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByServerPlaylistActivity;

public class ServerPlaylistTask extends ServerTask implements View.OnClickListener {
    final ViewGroup header;

    public ServerPlaylistTask(ViewGroup header, String request) {
        super(request);
        this.header = header;
    }

    @Override
    protected void onPostExecute(String status) {
        // The status is ignored. A failed request leaves json empty, so no rows are added.
        for (PlaylistItem item : list(json, "playlists", o -> new PlaylistItem(o.optString("id"), o.optString("name")))) {
            TextView row = (TextView) LayoutInflater.from(header.getContext()).inflate(R.layout.row_playlist, header, false);
            row.setText(item.getName());
            // The tag carries the item, so one listener serves every row.
            row.setTag(item);
            row.setOnClickListener(this);
            header.addView(row);
        }
    }

    @Override
    public void onClick(View view) {
        PlaylistItem item = (PlaylistItem) view.getTag();
        Intent intent = new Intent(view.getContext(), SongByServerPlaylistActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("name", item.getName());
        view.getContext().startActivity(intent);
    }
}
