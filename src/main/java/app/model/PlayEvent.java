/*
 * Event posted on the global bus, holding a message, a type and an optional data object.
 * PlayerController posts it with the message reset.
 */
package app.model;

import java.io.Serializable;

public class PlayEvent implements Serializable {
    final String message, type;
    final Object data;

    public PlayEvent(String message, String type, Object data) {
        this.message = message;
        this.type = type;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
