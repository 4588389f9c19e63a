/*
 * Receives song-list results: either an empty signal or a status with songs.
 */
package shared.core.common;

import app.model.SongItem;

import java.util.ArrayList;

public interface SongsCallback {
    void onEmpty();
    void onResult(String status, ArrayList<SongItem> songs);
}
