/*
 * Seeks playback when the user releases the player's seek bar, not while dragging.
 */
package com.velveno.bollywoodromanticsong;

import android.content.Intent;
import android.widget.SeekBar;

import com.velveno.utils.PlaybackState;

class SeekBarSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final BaseActivity activity;
    SeekBarSeekListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // The progress is converted to a position with progressToTimer, using the current song's
        // duration in milliseconds. The position is then sent to PlayerService as an ACTION_SEEKTO
        // intent with the extra "seekto".
        try {
            Intent intent = new Intent(activity, PlayerService.class);
            intent.setAction("action.ACTION_SEEKTO");
            intent.putExtra("seekto", activity.playerUtils.progressToTimer(
                    progress,
                    activity.playerUtils.durationToMillis(PlaybackState.queue.get(PlaybackState.position).getDuration())));
            activity.startService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
