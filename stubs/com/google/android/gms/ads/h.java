// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated h): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(c_2 request) {
    }

    public void a(AdListener listener) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
