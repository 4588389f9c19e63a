/*
 * Starts playback of the pager's current page: it stores the page index as the playback position,
 * clears autoPlay, sends action.ACTION_PLAY to PlayerService, and hides the play icon.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.velveno.utils.PlaybackState;

class PlayButtonClickListener implements View.OnClickListener {
    final BaseActivity.PageHolder holder;
    final ImageView imageView;

    PlayButtonClickListener(BaseActivity.PageHolder holder, ImageView imageView) {
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        PlaybackState.position = holder.activity.pager.getCurrentItem();
        holder.activity.autoPlay = false;
        // Online playback needs a network, while an offline queue plays without one. With no
        // network the position is still updated but the service is not started and the icon stays.
        if (PlaybackState.online && !holder.activity.connectivity.isNetworkAvailable()) {
            Toast.makeText(holder.activity, holder.activity.getResources().getString(R.string.err_internet_not_conn), Toast.LENGTH_SHORT).show();
        } else {
            Intent serviceIntent = new Intent(holder.activity, PlayerService.class);
            serviceIntent.setAction("action.ACTION_PLAY");
            holder.activity.startService(serviceIntent);
            imageView.setVisibility(View.GONE);
        }
    }
}
