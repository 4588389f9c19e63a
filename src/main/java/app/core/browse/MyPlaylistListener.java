/*
 * Handles the user's actions on the local playlist screen. A tap on a row opens that playlist's
 * offline song list, a long press opens its editable song list, and the add button stores a new
 * playlist. Every action reads the owner's playlists and name field.
 */
package app.core.browse;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.PlaylistItem;
import app.music.common.ListCallback;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByMyPlaylistActivity;
import com.velveno.bollywoodromanticsong.SongByOFFPlaylistActivity;

class MyPlaylistListener implements ListCallback, View.OnClickListener, View.OnLongClickListener {
    final MyPlaylistFragment owner;

    MyPlaylistListener(MyPlaylistFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(owner.getActivity(), SongByOFFPlaylistActivity.class);
        // The whole PlaylistItem goes in the extra, which works because it is Serializable.
        intent.putExtra("item", owner.playlists.get(position));
        owner.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        String name = owner.nameText.getText().toString().trim();
        // Trimming comes first, so a name made only of spaces counts as empty and shows the toast.
        if (name.isEmpty()) {
            Toast.makeText(owner.getActivity(), R.string.cannot_empty, Toast.LENGTH_SHORT).show();
        } else {
            owner.dataHelper.addPlaylist(name);
            // The field is cleared and the list reloaded only after the playlist has been stored,
            // so the new row appears at once.
            owner.nameText.setText("");
            owner.loadPlaylists();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The row's tag must hold its Integer position, or the cast fails.
        PlaylistItem item = owner.playlists.get((Integer) view.getTag());
        Intent intent = new Intent(owner.getActivity(), SongByMyPlaylistActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("name", item.getName());
        owner.startActivity(intent);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
