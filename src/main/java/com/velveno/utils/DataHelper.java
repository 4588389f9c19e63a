/*
 * Stores songs and playlists in a local SQLite database. One song table holds every list, told
 * apart by its list column: recent, favourite, download, or a playlist's id as text. add replaces
 * a song within a list so it becomes the newest row. query reads newest first, drops repeat ids
 * and stops at a maximum count. The public getters are thin wrappers over these two.
 */
package com.velveno.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashSet;

import app.model.PlaylistItem;
import app.model.SongItem;

public class DataHelper extends SQLiteOpenHelper {
    static final String RECENT = "recent", FAVOURITE = "favourite", DOWNLOAD = "download";

    public DataHelper(Context context) {
        // Schema version 1; onUpgrade does nothing, so raising the version would keep the old
        // tables as they are.
        super(context, "music.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The song table has no key; add keeps each list and id pair unique.
        db.execSQL("CREATE TABLE song (list TEXT, id TEXT, title TEXT, artist TEXT, url TEXT, image TEXT, duration TEXT, description TEXT)");
        db.execSQL("CREATE TABLE playlist (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void add(String list, SongItem song) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first means re-adding a song moves it to the newest rowid, so replaying a
        // recent song puts it at the top.
        db.delete("song", "list = ? AND id = ?", new String[]{list, song.getId()});
        ContentValues values = new ContentValues();
        values.put("list", list);
        values.put("id", song.getId());
        values.put("title", song.getTitle());
        values.put("artist", song.getArtist());
        values.put("url", song.getUrl());
        values.put("image", song.getImageUrl());
        values.put("duration", song.getDuration());
        values.put("description", song.getDescription());
        db.insert("song", null, values);
    }

    ArrayList<SongItem> query(String where, String[] args, int max) {
        ArrayList<SongItem> songs = new ArrayList<>();
        HashSet<String> ids = new HashSet<>();
        // where must be empty or start with a space, since it is appended right after the table
        // name.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, title, artist, url, image, duration, description FROM song"
                + where + " ORDER BY rowid DESC", args);
        // Rows come newest first and only the first row per id is kept, so max counts distinct
        // songs; max 10 returns at most ten songs.
        while (songs.size() < max && c.moveToNext()) {
            if (ids.add(c.getString(0))) {
                songs.add(new SongItem(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        c.close();
        return songs;
    }

    ArrayList<SongItem> getList(String list) {
        return query(" WHERE list = ?", new String[]{list}, Integer.MAX_VALUE);
    }

    public ArrayList<SongItem> getRecent(boolean limit, String count) {
        // With limit set, count must parse as an int, or NumberFormatException is thrown.
        return query(" WHERE list = ?", new String[]{RECENT}, limit ? Integer.parseInt(count) : Integer.MAX_VALUE);
    }

    public void addToRecent(SongItem song) {
        add(RECENT, song);
    }

    public ArrayList<SongItem> getFavourites() {
        return getList(FAVOURITE);
    }

    public void addToFavourite(SongItem song) {
        add(FAVOURITE, song);
    }

    public void removeFromFavourite(String id) {
        getWritableDatabase().delete("song", "list = ? AND id = ?", new String[]{FAVOURITE, id});
    }

    public boolean isFavourite(String id) {
        // Counts matching rows instead of building songs.
        Cursor c = getReadableDatabase().rawQuery("SELECT id FROM song WHERE list = ? AND id = ?", new String[]{FAVOURITE, id});
        boolean found = c.getCount() > 0;
        c.close();
        return found;
    }

    public ArrayList<SongItem> getDownloads() {
        return getList(DOWNLOAD);
    }

    public void addToDownloads(SongItem song) {
        add(DOWNLOAD, song);
    }

    public ArrayList<SongItem> getSongs() {
        // Spans every list, so a song in both favourites and downloads appears once, from its
        // newest row.
        return query("", null, Integer.MAX_VALUE);
    }

    public ArrayList<PlaylistItem> getPlaylists() {
        ArrayList<PlaylistItem> playlists = new ArrayList<>();
        // Ordered by id, so playlists appear in creation order.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, name FROM playlist ORDER BY id", null);
        while (c.moveToNext()) {
            playlists.add(new PlaylistItem(c.getString(0), c.getString(1)));
        }
        c.close();
        return playlists;
    }

    public void addPlaylist(String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        getWritableDatabase().insert("playlist", null, values);
    }

    public ArrayList<SongItem> getPlaylistSongs(String playlistId) {
        // Playlist id 3 maps to list 3 in the song table.
        return getList(playlistId);
    }

    public void addToPlaylist(SongItem song, String playlistId, boolean clear) {
        if (clear) {
            // clear empties the playlist before the add, leaving only this song.
            getWritableDatabase().delete("song", "list = ?", new String[]{playlistId});
        }
        add(playlistId, song);
    }

    public void editSong(String songId, boolean keep) {
        if (!keep) {
            // Removes the song from every playlist while keeping it in recent, favourite and
            // download; with keep true nothing changes.
            getWritableDatabase().delete("song", "id = ? AND list NOT IN (?, ?, ?)",
                    new String[]{songId, RECENT, FAVOURITE, DOWNLOAD});
        }
    }
}
