/*
 * Acts on a selection from any home section; the category is compared with string resources to
 * choose the action. The trending, recent, favourite and download categories replace the shared
 * PlaybackState queue with that section's list when the queue came from another source. They then
 * set the start position, reset the player and start PlayerService with the play action. The
 * artist category pushes ArtistAlbumsFragment with the artist as an argument. Albums and banners
 * open SongByCatActivity with type, id and name extras. A category that matches none of these only
 * updates PlaybackState.isDownload.
 */
package app.browse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.velveno.bollywoodromanticsong.MainActivity;
import com.velveno.bollywoodromanticsong.PlayerService;
import com.velveno.bollywoodromanticsong.R;
import com.velveno.bollywoodromanticsong.SongByCatActivity;
import com.velveno.utils.PlaybackState;

import app.callback.ItemSelectListener;
import app.callback.PlayerController;
import shared.core.common.QueueManager;

class HomeSectionClickCallback implements ItemSelectListener
{
    final HomeFragment home;

    HomeSectionClickCallback(HomeFragment homeFragment)
    { this.home = homeFragment; }

    @Override
    public void onItemSelected(int position, String category)
    {
        Intent intent1;
        // Set before the branches, so it is false for every category except downloads.
        PlaybackState.isDownload = category.equals(this.home.getString(R.string.download));
        if(category.equals(this.home.getString(R.string.songs)))
        {
            PlaybackState.online = Boolean.valueOf(true);
            this.home.queueName = "trend";
            // The queue is rebuilt only when its source tag differs. A second tap in the trending
            // list keeps the current queue and only moves the position, and queueChanged is raised
            // only when the list is replaced.
            if(!PlaybackState.queueSource.equals(this.home.queueName))
            {
                PlaybackState.queue.clear();
                PlaybackState.queue.addAll(this.home.trendingSongs);
                QueueManager.getInstance().save();
                PlaybackState.queueSource = this.home.queueName;
                PlaybackState.queueChanged = Boolean.valueOf(true);
            }
            // The position indexes into the queue, whether it was just rebuilt or already held
            // from this source.
            PlaybackState.position = position;
            // Both the helper's player state and the PlayerController are reset before
            // PlayerService receives action.ACTION_PLAY.
            this.home.networkHelper.resetPlayer();
            PlayerController.getInstance().reset();
            intent1 = new Intent(this.home.getActivity(), PlayerService.class);
            intent1.setAction("action.ACTION_PLAY");
            this.home.getActivity().startService(intent1);
        }
        else if(category.equals(this.home.getString(R.string.recent)))
        {
            this.home.queueName = "recent";
            PlaybackState.online = Boolean.valueOf(true);
            // Same rule as trending, keyed by "recent". Going from trending to recent clears the
            // queue and refills it with recentSongs.
            if(!PlaybackState.queueSource.equals(this.home.queueName))
            {
                PlaybackState.queue.clear();
                PlaybackState.queue.addAll(this.home.recentSongs);
                QueueManager.getInstance().save();
                PlaybackState.queueSource = this.home.queueName;
                PlaybackState.queueChanged = Boolean.valueOf(true);
            }
            PlaybackState.position = position;
            this.home.networkHelper.resetPlayer();
            PlayerController.getInstance().reset();
            intent1 = new Intent(this.home.getActivity(), PlayerService.class);
            intent1.setAction("action.ACTION_PLAY");
            this.home.getActivity().startService(intent1);
        }
        else if(category.equals(this.home.getString(R.string.artist)))
        {
            Fragment fragment = new ArtistAlbumsFragment();
            Bundle arguments = new Bundle();
            // The artist item is passed as a Serializable argument under the key "item".
            arguments.putSerializable("item", this.home.artistList.get(position));
            fragment.setArguments(arguments);
            FragmentTransaction transaction = this.home.p().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Hides the fragment whose index equals the back-stack count, then adds the albums
            // fragment on top, tagged and stacked under the albums string.
            transaction.hide(this.home.p().getFragments().get(this.home.p().getBackStackEntryCount()));
            transaction.add(R.id.fragment, fragment, this.home.getString(R.string.albums));
            transaction.addToBackStack(this.home.getString(R.string.albums));
            transaction.commit();
            ((MainActivity) this.home.getActivity()).getSupportActionBar().setTitle(this.home.getString(R.string.albums));
        }
        else if(category.equals(this.home.getString(R.string.albums)))
        {
            // The album id and name come from albumList at the tapped position.
            intent1 = new Intent(this.home.getActivity(), SongByCatActivity.class);
            intent1.putExtra("type", this.home.getString(R.string.albums));
            intent1.putExtra("id", this.home.albumList.get(position).getId());
            intent1.putExtra("name", this.home.albumList.get(position).getName());
            this.home.startActivity(intent1);
        }
        else if(category.equals(this.home.getString(R.string.banner)))
        {
            intent1 = new Intent(this.home.getActivity(), SongByCatActivity.class);
            intent1.putExtra("type", this.home.getString(R.string.banner));
            intent1.putExtra("id", this.home.featuredAlbums.get(position).getId());
            intent1.putExtra("name", this.home.featuredAlbums.get(position).getName());
            // Banners also pass their songs as an extra; album entries do not.
            intent1.putExtra("songs", this.home.featuredAlbums.get(position).getSongs());
            this.home.startActivity(intent1);
        }
        else if(category.equals(this.home.getString(R.string.favourite)))
        {
            PlaybackState.online = Boolean.valueOf(true);
            this.home.queueName = "favourite";
            // Same rebuild rule, keyed by "favourite" and filled from favoriteSongs.
            if(!PlaybackState.queueSource.equals(this.home.queueName))
            {
                PlaybackState.queue.clear();
                PlaybackState.queue.addAll(this.home.favoriteSongs);
                QueueManager.getInstance().save();
                PlaybackState.queueSource = this.home.queueName;
                PlaybackState.queueChanged = Boolean.valueOf(true);
            }
            PlaybackState.position = position;
            this.home.networkHelper.resetPlayer();
            PlayerController.getInstance().reset();
            intent1 = new Intent(this.home.getActivity(), PlayerService.class);
            intent1.setAction("action.ACTION_PLAY");
            this.home.getActivity().startService(intent1);
        }
        else if(category.equals(this.home.getString(R.string.download)))
        {
            // Downloads are the only category that sets online to false.
            PlaybackState.online = false;
            this.home.queueName = "download";
            // Same rebuild rule, keyed by "download" and filled from downloadSongs.
            if(!PlaybackState.queueSource.equals(this.home.queueName))
            {
                PlaybackState.queue.clear();
                PlaybackState.queue.addAll(this.home.downloadSongs);
                QueueManager.getInstance().save();
                PlaybackState.queueSource = this.home.queueName;
                PlaybackState.queueChanged = Boolean.valueOf(true);
            }
            PlaybackState.position = position;
            this.home.networkHelper.resetPlayer();
            PlayerController.getInstance().reset();
            intent1 = new Intent(this.home.getActivity(), PlayerService.class);
            intent1.setAction("action.ACTION_PLAY");
            this.home.getActivity().startService(intent1);
        }
    }
}
