// Stand-in for the Consent SDK's ConsentForm: the form comes from Google's server, so it never loads and c() (show) shows nothing.
package com.google.ads.consent;

import android.content.Context;

public class ConsentForm {
    public ConsentForm(Context context) {
    }

    public void c() {
    }
}
