/*
 * Wraps the held activity's refresh call in a Runnable, so the call can be handed to anything that
 * runs Runnables.
 */
package com.velveno.bollywoodromanticsong;

class ActivityRefreshTask implements Runnable {
    final BaseActivity activity;

    ActivityRefreshTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh();
    }
}
