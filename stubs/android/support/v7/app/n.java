// Stand-in for the support library's AlertDialog (obfuscated n); its builder a_2 is the framework's.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class n {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        public a_2 b(String title) {
            setTitle(title);
            return this;
        }

        public a_2 a(String message) {
            setMessage(message);
            return this;
        }

        public a_2 b(String text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public a_2 a(String text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        public AlertDialog c() {
            return show();
        }
    }
}
