package com.velveno.bollywoodromanticsong;

/**
 * Shows the banner ad in the owning About screen's ad container once loading finishes.
 */
class AboutHelper {
    final AboutActivity activity;

    AboutHelper(AboutActivity activity) {
        this.activity = activity;
    }

    void onLoaded() {
        activity.api.showBannerAd(activity.adContainer);
    }
}
