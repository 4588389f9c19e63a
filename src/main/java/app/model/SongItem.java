/*
 * Immutable song record. ServerTask.songs fills it from the JSON keys id, title, artist, url,
 * image, duration and description, and a missing key gives an empty string.
 */
package app.model;

import java.io.Serializable;

public class SongItem implements Serializable {
    /**
     * Duration is stored as the text received, not parsed into a number.
     */
    final String id, title, artist, url, imageUrl, duration, description;

    public SongItem(String id, String title, String artist, String url, String imageUrl, String duration, String description) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.url = url;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }
}
