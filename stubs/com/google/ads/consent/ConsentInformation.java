// Stand-in for the Consent SDK's ConsentInformation: the status is kept in SharedPreferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    final SharedPreferences prefs;

    ConsentInformation(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public void a(ConsentStatus status) {
        prefs.edit().putString("status", status.name()).apply();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString("status", ConsentStatus.UNKNOWN.name()));
    }
}
