/*
 * Keeps app-wide mutable state in statics: the play queue and its position, login and network
 * flags, and ad and app-info strings.
 */
package com.velveno.utils;

import java.util.ArrayList;

import app.model.SongItem;
import app.music.model.LoginSession;

public class PlaybackState {
    /**
     * Final, so callers clear and refill this one list instead of replacing it.
     */
    public static final ArrayList<SongItem> queue = new ArrayList<>();
    public static int position;
    public static String queueSource = "";
    public static boolean queueChanged, online, isLoggedIn, isDownload, isAppOpen;
    public static LoginSession loginSession;
    public static String searchQuery = "", language = "", statusCode = "", apiPackageName = "";
    public static String interstitialAdId = "", bannerAdId = "";
    public static String appName = "", appVersion = "", appEmail = "", appWebsite = "", appDescription = "";
}
