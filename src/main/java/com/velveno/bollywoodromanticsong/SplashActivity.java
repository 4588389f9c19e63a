/*
 * Runs the launch checks before the main screen. It shows the app name as a plain text view, sends
 * an app_check request, and AuthCheckHandler takes the reply. continueLaunch either logs in once
 * with remembered credentials or waits before moving on. showErrorDialog offers retry or exit, and
 * openMainActivity ends the splash.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import app.core.tasks.LoginTask;
import app.music.common.RefreshCallback;
import app.task.InfoTask;

import com.velveno.utils.ApiClient;
import com.velveno.utils.DataLoader;
import com.velveno.utils.UserPreferences;

public class SplashActivity extends AppCompatActivity implements RefreshCallback {
    UserPreferences prefs;
    DataLoader startupHelper;
    ApiClient api;
    /**
     * Set on the first auto-login attempt, so any later continueLaunch call takes the delayed path
     * instead of logging in again.
     */
    boolean loginTried;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(24);
        setContentView(name);
        prefs = new UserPreferences(this);
        startupHelper = new DataLoader(this, this);
        api = new ApiClient(this);
        checkApi();
    }

    @Override
    public void onRefresh() {
    }

    void checkApi() {
        new InfoTask(new AuthCheckHandler(this), api.buildRequest("app_check", 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null)).execute();
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ThemeDialog);
        builder.setTitle(title).setMessage(message)
                .setPositiveButton(getString(R.string.retry), new SplashRetryListener(this))
                .setNegativeButton(getString(R.string.exit), new SplashExitListener(this));
        // The dialog cannot be cancelled, so the user has to pick retry or exit.
        builder.setCancelable(false);
        builder.show();
    }

    void continueLaunch() {
        if (prefs.isRememberMe() && !loginTried) {
            loginTried = true;
            new LoginTask(new LoginResultHandler(this), api.buildRequest("user_login", 0, "", "", "", "", "", "", "", "", "",
                    prefs.getEmail(), prefs.getPassword(), "", "", "", "", null)).execute();
        } else {
            // Waits 1500 ms before SplashTimeoutTask runs.
            new Handler().postDelayed(new SplashTimeoutTask(this), 1500);
        }
    }

    void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
