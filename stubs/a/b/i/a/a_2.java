// Stand-in for the support library's ContextCompat (obfuscated a.b.i.a.a_2).
package a.b.i.a;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
