/*
 * Writes a downloaded song's bytes to a file, then records the song in the downloads list with the
 * file path in place of its url.
 */
package com.velveno.bollywoodromanticsong;

import com.velveno.utils.DataHelper;

import java.io.FileOutputStream;
import java.io.IOException;

import okio.BufferedSource;

import app.model.SongItem;

class SongFileWriter {
    final DataHelper dataHelper;

    SongFileWriter(DataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    void save(String path, BufferedSource source, SongItem song) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        // The whole body is read into memory before it is written, and the database row is added
        // only after the file write returns.
        out.write(source.readByteArray());
        out.close();
        dataHelper.addToDownloads(new SongItem(song.getId(), song.getTitle(), song.getArtist(), path,
                song.getImageUrl(), song.getDuration(), song.getDescription()));
    }
}
