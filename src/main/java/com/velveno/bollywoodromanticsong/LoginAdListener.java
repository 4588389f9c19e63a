/*
 * When the login screen's interstitial closes, loads the next one with the activity's shared
 * adRequest.
 */
package com.velveno.bollywoodromanticsong;

class LoginAdListener extends com.google.android.gms.ads.AdListener {
    final LoginActivity activity;

    LoginAdListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(activity.adRequest);
    }
}
