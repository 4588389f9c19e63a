/*
 * Runs the app once to look at it, not to assert. It starts SplashActivity, or MainActivity when
 * the screen property is main, settles for 4000 and prints the screen's texts, any showing dialog,
 * the latest toast and the next activity started. Native graphics mode lets the window and the
 * dialog be drawn into PNG files under target/screens.
 */
package com.velveno.bollywoodromanticsong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the host does: `mvn -B test -Dtest=StartApp [-Dscreen=main]`. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHarness.server();
        // A missing property or any other value gives the splash screen.
        boolean main = "main".equals(System.getProperty("screen"));
        Class<? extends Activity> screen = main ? MainActivity.class : SplashActivity.class;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AppHarness.settle(4000);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + AppHarness.texts(activity.getWindow().getDecorView()));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + AppHarness.texts(dialog.getWindow().getDecorView()));
            write(dialog.getWindow().getDecorView(), "dialog");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Next activity: " + (next == null ? "none" : next.getComponent().getClassName()));
        write(activity.getWindow().getDecorView(), main ? "main" : "splash");
    }

    private static void write(View view, String name) throws Exception {
        // A view that was never laid out reports zero size, so 480 by 800 fills in either missing
        // side. For example, width 720 and height 0 gives a 720 by 800 bitmap.
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs creates any missing parents and returns false, without throwing, when the folder
        // already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality argument of 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screens/" + name + ".png");
    }
}
