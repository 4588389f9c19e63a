/*
 * Passes the system broadcast that audio output is about to become noisy, such as when headphones
 * are unplugged, to the offline player activity's onAudioBecomingNoisy.
 */
package com.velveno.bollywoodromanticsong;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class AudioBecomingNoisyReceiver extends BroadcastReceiver {
    final OfflineMusicActivity player;

    AudioBecomingNoisyReceiver(final OfflineMusicActivity miniPlayer) {
        super();
        player = miniPlayer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check keeps any other broadcast reaching this receiver from triggering the
        // player callback.
        if (intent != null && "android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            player.onAudioBecomingNoisy();
        }
    }
}
