/*
 * Holds one shared instance whose reset posts a reset PlayEvent to the global event bus.
 */
package app.callback;

import com.velveno.utils.GlobalBus;

import app.model.PlayEvent;

public class PlayerController {
    static final PlayerController instance = new PlayerController();

    public static PlayerController getInstance() {
        return instance;
    }

    public void reset() {
        // Carries no type or data, only the message reset.
        GlobalBus.getBus().post(new PlayEvent("reset", "", null));
    }
}
