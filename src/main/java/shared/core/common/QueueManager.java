/*
 * One shared instance whose save posts a "queue" PlayEvent on the global bus and leaves the work
 * to its subscribers.
 */
package shared.core.common;

import com.velveno.utils.GlobalBus;

import app.model.PlayEvent;

public class QueueManager {
    static final QueueManager instance = new QueueManager();

    public static QueueManager getInstance() {
        return instance;
    }

    public void save() {
        GlobalBus.getBus().post(new PlayEvent("queue", "", null));
    }
}
