/*
 * Fades the playlist title, cover image and cover background together as the app bar collapses,
 * giving all three the same alpha on every offset change.
 */
package com.velveno.bollywoodromanticsong;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final SongByOFFPlaylistActivity activity;

    AppBarOffsetListener(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded down to minus the total scroll range when
        // collapsed; with a range of 300 and an offset of -150 the alpha is 1 - 0.5 = 0.5, and
        // full collapse gives 0.
        activity.titleText.setAlpha(1.0f - Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange()));
        activity.coverImage.setAlpha(1.0f - Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange()));
        activity.coverBackground.setAlpha(1.0f - Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange()));
    }
}
