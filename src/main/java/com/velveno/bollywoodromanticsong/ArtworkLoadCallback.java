/*
 * Handles a failed Picasso cover load by loading the last song's artwork into both cover views, or
 * by showing the placeholder when the playlist has no songs; a successful load needs no further
 * work.
 */
package com.velveno.bollywoodromanticsong;

class ArtworkLoadCallback implements com.squareup.picasso.Callback {
    final SongByOFFPlaylistActivity activity;

    ArtworkLoadCallback(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void onError(Exception e) {
        if (activity.songs.size() > 0) {
            com.squareup.picasso.Picasso.get().load(activity.songs.get(activity.songs.size() - 1).getImageUrl().replace("https","http")).into(activity.coverImage);
            com.squareup.picasso.Picasso.get().load(activity.songs.get(activity.songs.size() - 1).getImageUrl().replace("https","http")).into(activity.coverBackground);
        } else {
            activity.coverImage.setImageResource(R.drawable.placeholder_song);
            activity.coverBackground.setImageResource(R.drawable.placeholder_song);
        }
    }

    @Override
    public void onSuccess() {
    }
}
