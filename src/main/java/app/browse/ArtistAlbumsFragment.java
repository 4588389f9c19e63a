/*
 * Shows one artist's albums in the paged grid; the artist comes from the "item" argument, which
 * ArtistListListener sets when an artist is tapped.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.ArtistItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.ApiClient;

public class ArtistAlbumsFragment extends AlbumPagesFragment {
    ArtistItem category;
    ApiClient categoryLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_artist_albums, container, false);
        category = (ArtistItem) getArguments().getSerializable("item");
        // findViews must run first because it creates api and layoutManager, which the lines below
        // use; the query and retry listeners are set before the menu or any error panel can need
        // them.
        findViews(view, new CategoryClickListener(this), new ItemClickHandler(this));
        categoryLoader = api;
        queryListener = new ArtistAlbumsSearchQueryListener(this);
        retryListener = new ArtistAlbumsRetryListener(this);
        layoutManager.setSpanSizeLookup(new ArtistSpanSizeLookup(this));
        albumsRecycler.addOnScrollListener(new AlbumScrollListener(this, layoutManager));
        view.findViewById(R.id.tv_artist_songs).setOnClickListener(new ArtistsSectionClickListener(this));
        loadAlbums();
        return view;
    }

    @Override
    void loadAlbums() {
        // Requests the artist_albums method with this artist's id.
        loadAlbums("artist_albums", category.getId(), new AlbumResultsCallback(this));
    }
}
