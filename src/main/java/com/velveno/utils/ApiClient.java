/*
 * Gathers helpers the screens share. It builds the JSON body for every server request, checks
 * connectivity, forwards item picks to a listener, and handles small window, share, login-toggle
 * and banner tasks. Several methods read or write the static PlaybackState fields, and the methods
 * that cast context to Activity need an activity context.
 */
package com.velveno.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velveno.bollywoodromanticsong.LoginActivity;
import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.bollywoodromanticsong.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.callback.ItemSelectListener;

public class ApiClient {
    public static String serverUrl = "";
    final Context context;
    /**
     * Set only by the two-argument constructor, and selectItem needs it.
     */
    ItemSelectListener listener;

    public ApiClient(Context context) {
        this.context = context;
    }

    public ApiClient(Context context, ItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Every request carries all eighteen fields, with unused ones passed as empty strings. For
     * example, method playlist_songs, page 2 and item id 7 give a JSON object with those three
     * values and empty strings for the text fields.
     */
    public String buildRequest(String method, int page, String itemId, String catId, String language, String searchText,
            String type, String title, String description, String rate, String name, String email, String password,
            String phone, String userId, String reportText, String extra, File image) {
        try {
            // An empty search text falls back to the shared PlaybackState.searchQuery; the image
            // file, if given, is read whole and Base64-encoded on a single line.
            return new JSONObject().put("method", method).put("page", page).put("item_id", itemId).put("cat_id", catId)
                    .put("language", language).put("search", searchText.isEmpty() ? PlaybackState.searchQuery : searchText)
                    .put("type", type).put("title", title).put("description", description).put("rate", rate)
                    .put("name", name).put("email", email).put("password", password).put("phone", phone)
                    .put("user_id", userId).put("report", reportText).put("extra", extra)
                    .put("image", image == null ? "" : Base64.encodeToString(Files.readAllBytes(image.toPath()), Base64.NO_WRAP))
                    .toString();
        } catch (JSONException | IOException e) {
            // JSON or file read errors are rethrown unchecked, so callers need no try block.
            throw new IllegalArgumentException(e);
        }
    }

    public boolean isNetworkAvailable() {
        // No active network gives null, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void selectItem(int position, String tag) {
        listener.onItemSelected(position, tag);
    }

    public void resetPlayer() {
        // Resets only when a player exists, then marks the queue as changed.
        if (PlayerService.player != null) {
            PlayerService.player.reset();
            PlaybackState.queueChanged = true;
        }
    }

    public void showBannerAd(LinearLayout container) {
        // Clears and hides the container without adding any ad view.
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public void applyWindowTheme(Window window) {
        // setStatusBarColor only takes effect while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(context.getResources().getColor(R.color.colorPrimary));
    }

    public void applyWindowLayout(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public Drawable getButtonBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // Converts 8 dp to pixels; for example, density 2.0 gives 16 px.
        drawable.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(intent);
    }

    public void openMoreApps() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_more_apps))));
    }

    public void clickLogin() {
        // Works as a toggle: when logged out it opens the login screen; when logged in it clears
        // the session, the saved login and the drawer item's label and icon.
        if (!PlaybackState.isLoggedIn) {
            context.startActivity(new Intent(context, LoginActivity.class).putExtra("from", ""));
            return;
        }
        PlaybackState.isLoggedIn = false;
        PlaybackState.loginSession = null;
        new UserPreferences(context).clearLogin();
        // Needs an activity context; the drawer may be absent, so null is checked.
        NavigationView nav = ((Activity) context).findViewById(R.id.nav_view);
        if (nav != null) {
            MenuItem item = nav.getMenu().findItem(R.id.nav_login);
            item.setTitle(R.string.login);
            item.setIcon(R.mipmap.login);
            nav.requestLayout();
        }
    }

    public void reload() {
        // Needs an activity context; screens without the container are skipped.
        LinearLayout ad = ((Activity) context).findViewById(R.id.ll_adView);
        if (ad != null) {
            showBannerAd(ad);
        }
    }
}
