/*
 * Runnable that hides the base activity's panel by calling showPanel(false) when it is run.
 */
package com.velveno.bollywoodromanticsong;

class HidePanelRunnable implements Runnable {
    private final BaseActivity activity;
    HidePanelRunnable(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.showPanel(false);
    }
}
