// Stand-in for Calligraphy's CalligraphyContextWrapper (fonts are left to the theme).
package uk.co.chrisjenx.calligraphy;

import android.content.Context;
import android.content.ContextWrapper;

public class CalligraphyContextWrapper {
    public static ContextWrapper wrap(Context base) {
        return new ContextWrapper(base);
    }
}
