// Stand-in for Smaato SDK's MusicPlaybackVolume
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.media.AudioManager;

public class MusicPlaybackVolume {
    private final AudioManager audioManager;

    public MusicPlaybackVolume(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public Integer getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
