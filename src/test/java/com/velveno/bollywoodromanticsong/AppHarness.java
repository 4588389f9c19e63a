package com.velveno.bollywoodromanticsong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velveno.utils.ApiClient;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** Starts the stand-in server for a test class and lets the app's background tasks finish. */
public final class AppHarness {
    private static StandInServer server;

    private AppHarness() {
    }

    public static StandInServer server() {
        if (server == null) {
            server = StandInServer.start();
        }
        ApiClient.serverUrl = server.baseUrl();
        return server;
    }

    /** Runs the main looper while background tasks post their results, for up to the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() {
        settle(1500);
    }

    /** The texts of every shown TextView under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
