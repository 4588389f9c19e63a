/*
 * Immutable album record of id, name and image address. Being Serializable lets it travel in
 * Intent extras.
 */
package app.model;

import java.io.Serializable;

public class AlbumItem implements Serializable {
    final String id, name, imageUrl;

    public AlbumItem(String id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
