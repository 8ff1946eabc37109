// Stand-in for Smaato SDK's AudioVolumeObserver
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class AudioVolumeObserver {
    public AudioVolumeObserver(AudioVolumeContentObserver contentObserver, int maxVolume) {
    }
}
