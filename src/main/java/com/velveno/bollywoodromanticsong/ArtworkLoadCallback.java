package com.velveno.bollywoodromanticsong;

class ArtworkLoadCallback implements com.squareup.picasso.l {
    final SongByOFFPlaylistActivity activity;

    ArtworkLoadCallback(final SongByOFFPlaylistActivity songByOFFPlaylistActivity) {
        activity = songByOFFPlaylistActivity;
    }

    @Override
    public void a(Exception e) {
        if (activity.songs.size() > 0) {
            com.squareup.picasso.D.a().a(activity.songs.get(activity.songs.size() - 1).getImageUrl().replace("https","http")).a(activity.coverImage);
            com.squareup.picasso.D.a().a(activity.songs.get(activity.songs.size() - 1).getImageUrl().replace("https","http")).a(activity.coverBackground);
        } else {
            activity.coverImage.setImageResource(R.drawable.placeholder_song);
            activity.coverBackground.setImageResource(R.drawable.placeholder_song);
        }
    }

    @Override
    public void onSuccess() {
    }
}
