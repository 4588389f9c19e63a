package com.velveno.bollywoodromanticsong;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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

    /** The address of a stand-in server that has stopped: every request to it fails. */
    public static String stoppedServerUrl() {
        StandInServer stopped = StandInServer.start();
        stopped.stop();
        return stopped.baseUrl();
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

    /** Taps the row of the list that shows the text, as a finger would. */
    public static void tap(RecyclerView list, String text) {
        View row = find(list, text);
        while (list.getChildAdapterPosition(row) < 0) {
            row = (View) row.getParent();
        }
        Rect rect = new Rect(0, 0, row.getWidth(), row.getHeight());
        list.offsetDescendantRectToMyCoords(row, rect);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        settle(300);
    }

    /** The first TextView under the view that shows the text. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
