package app.browse;

import android.view.View;

import app.common.QueueManager;
import app.common.SongCallback;
import app.item.PlayEvent;
import app.item.SongItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.GlobalBus;
import com.velveno.utils.PlaybackState;

import java.util.ArrayList;

class PlaylistSongsCallback implements SongCallback {
    final PlaylistFragment fragment;

    PlaylistSongsCallback(PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadStarted() {
        if (fragment.songs.size() == 0) {
            fragment.songs.clear();
            fragment.songsRecycler.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.GONE);
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSongsLoaded(String successCode, ArrayList<SongItem> newSongs) {
        if (fragment.d() != null) {

            if (successCode.equals("1")) {
                if (newSongs.size() != 0) {
                    fragment.songs.addAll(newSongs);

                    if(fragment.refreshing &&
                            PlaybackState.currentSource.equals(fragment.sourceKey)) {
                        PlaybackState.queue.clear();
                        PlaybackState.queue.addAll(fragment.songs);
                        QueueManager.b().a();

                        try {
                            GlobalBus.a().b(new PlayEvent("", "", null));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    fragment.page++;
                    fragment.showSongs();
                } else {
                    fragment.errorMessage = fragment.getString(R.string.err_no_songs_found);
                    fragment.noSongs = true;
                    fragment.updateEmptyView();
                }
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_server);
                fragment.updateEmptyView();
            }
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loading = false;
        }
    }
}
