/*
 * Keeps login credentials, a remember-me flag, a first-open flag and a switch state in the private
 * "user" preferences, with a default for each key that is not set.
 */
package com.velveno.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {
    final SharedPreferences prefs;

    public UserPreferences(Context context) {
        prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public boolean isRememberMe() {
        return prefs.getBoolean("remember", false);
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }

    public String getPassword() {
        return prefs.getString("password", "");
    }

    public void saveLogin(boolean remember, String email, String password) {
        // apply writes in the background, but the getters see the new values at once.
        prefs.edit().putBoolean("remember", remember).putString("email", email).putString("password", password).apply();
    }

    public void clearLogin() {
        // After removal the getters fall back to false and empty strings.
        prefs.edit().remove("remember").remove("email").remove("password").apply();
    }

    public boolean isFirstOpen() {
        // Stays true until setFirstOpen(false) is saved, so a fresh install counts as a first
        // open.
        return prefs.getBoolean("first_open", true);
    }

    public void setFirstOpen(boolean firstOpen) {
        prefs.edit().putBoolean("first_open", firstOpen).apply();
    }

    public void saveSwitchState(boolean on) {
        prefs.edit().putBoolean("switch", on).apply();
    }

    public boolean getSwitchState() {
        return prefs.getBoolean("switch", true);
    }
}
