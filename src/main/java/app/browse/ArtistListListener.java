/*
 * Receives artist pages for ArtistFragment, appends them and at once requests the next page, so
 * loading goes on until a page is empty or fails. It also opens an artist's album grid on tap and
 * retries from the error panel.
 */
package app.browse;

import android.os.Bundle;
import android.view.View;

import app.callback.ArtistCallback;
import app.model.ArtistItem;

import com.velveno.bollywoodromanticsong.R;
import com.velveno.utils.RecyclerClickDetector;

import java.util.ArrayList;

class ArtistListListener implements ArtistCallback, RecyclerClickDetector.OnItemClickListener, View.OnClickListener {
    final ArtistFragment owner;

    ArtistListListener(ArtistFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadStarted() {
        owner.emptyView.setVisibility(View.GONE);
        owner.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onArtistsLoaded(String status, ArrayList<ArtistItem> artists) {
        // Results arriving once the fragment has no activity are dropped.
        if (owner.getActivity() != null) {
            owner.progressBar.setVisibility(View.GONE);
            if (status.equals("1") && artists.size() > 0) {
                owner.artists.addAll(artists);
                owner.adapter.notifyDataSetChanged();
                owner.page++;
                owner.loadArtists();
            } else if (owner.artists.isEmpty()) {
                BrowseHelper.showError(owner.emptyView, owner.getString(status.equals("1")
                        ? R.string.err_no_artist_found : R.string.err_server), this);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ArtistAlbumsFragment fragment = new ArtistAlbumsFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", owner.artists.get(position));
        fragment.setArguments(arguments);
        BrowseHelper.open(owner, fragment, owner.getString(R.string.albums));
    }

    @Override
    public void onClick(View view) {
        owner.loadArtists();
    }
}
