/*
 * Immutable playlist record of id and name, passed whole through Intent extras.
 */
package app.model;

import java.io.Serializable;

public class PlaylistItem implements Serializable {
    final String id, name;

    public PlaylistItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
