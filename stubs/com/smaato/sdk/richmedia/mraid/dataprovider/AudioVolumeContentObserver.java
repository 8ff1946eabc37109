// Stand-in for Smaato SDK's AudioVolumeContentObserver
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.app.Application;
import com.smaato.sdk.core.util.notifier.ChangeSender;

public class AudioVolumeContentObserver {
    public AudioVolumeContentObserver(Application application, MusicPlaybackVolume volume, ChangeSender sender) {
    }
}
