/*
 * Stores a consent status on init, then fires the refresh callback; consentStatus stays null until
 * init runs, and it is set before the callback can read it.
 */
package com.velveno.utils;

import android.content.Context;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import app.music.common.RefreshCallback;

public class DataLoader {
    final Context context;
    final RefreshCallback callback;
    public ConsentStatus consentStatus;

    public DataLoader(Context context, RefreshCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void init() {
        consentStatus = ConsentInformation.a(context).getConsentStatus();
        callback.onRefresh();
    }
}
