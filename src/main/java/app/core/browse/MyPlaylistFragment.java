/*
 * Lists locally stored playlists and lets the user add new ones by name. One MyPlaylistListener
 * handles the add button and the adapter's item taps, and loadPlaylists refills the shared list
 * from storage after each change.
 */
package app.core.browse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.adapter.PlaylistAdapter;
import app.model.PlaylistItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.DataHelper;

import java.util.ArrayList;

public class MyPlaylistFragment extends Fragment {
    /**
     * Created in onCreateView, so it is null until the view exists; the listener reads it for
     * adding playlists.
     */
    DataHelper dataHelper;
    /**
     * Owned by this fragment and shared with the adapter, which draws from the same list object.
     */
    ArrayList<PlaylistItem> playlists = new ArrayList<>();
    PlaylistAdapter adapter;
    EditText nameText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myplaylist, container, false);
        dataHelper = new DataHelper(getActivity());
        nameText = view.findViewById(R.id.et_playlist_name);
        MyPlaylistListener listener = new MyPlaylistListener(this);
        view.findViewById(R.id.btn_playlist_add).setOnClickListener(listener);
        RecyclerView list = view.findViewById(R.id.rv_playlists);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before loadPlaylists runs, because that method notifies it.
        adapter = new PlaylistAdapter(getActivity(), playlists, listener);
        list.setAdapter(adapter);
        loadPlaylists();
        return view;
    }

    void loadPlaylists() {
        // Clearing first makes a reload replace the list instead of appending duplicates to it.
        playlists.clear();
        playlists.addAll(dataHelper.getPlaylists());
        adapter.notifyDataSetChanged();
    }
}
