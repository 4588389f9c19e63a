/*
 * Runnable that calls the splash screen's openMainActivity when it is run.
 */
package com.velveno.bollywoodromanticsong;

class SplashTimeoutTask implements Runnable {
    private final SplashActivity activity;
    SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.openMainActivity();
    }
}
