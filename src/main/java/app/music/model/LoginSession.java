/*
 * Immutable login record of name, email, password and id, Serializable so it can be passed between
 * components.
 */
package app.music.model;

import java.io.Serializable;

public class LoginSession implements Serializable {
    final String name, email, password, id;

    public LoginSession(String name, String email, String password, String id) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getId() {
        return id;
    }
}
