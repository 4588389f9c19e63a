package app.browse;

import android.view.View;

class AlbumRetryClickListener2 implements View.OnClickListener {
    final ArtistAlbumsFragment fragment;

    AlbumRetryClickListener2(ArtistAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.loadAlbums();
    }
}
