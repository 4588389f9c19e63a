/*
 * Maps a seek bar straight onto the music stream volume.
 */
package com.velveno.bollywoodromanticsong;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final BaseActivity activity;
    private final AudioManager audioManager;
    VolumeSeekListener(BaseActivity context, AudioManager audioManager) {
        this.activity = context;
        this.audioManager = audioManager;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used directly as the volume index, so the bar's range must match the
        // stream's. Flag 0 shows no system volume UI. Programmatic changes also set the volume,
        // because fromUser is not checked.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
