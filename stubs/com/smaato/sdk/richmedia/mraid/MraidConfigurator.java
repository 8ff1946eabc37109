// Stand-in for Smaato SDK's MraidConfigurator
package com.smaato.sdk.richmedia.mraid;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume;

public class MraidConfigurator {
    public MraidConfigurator(AppBackgroundAwareHandler handler, OrientationChangeWatcher watcher,
            AppBackgroundDetector detector, Logger logger, RequestInfoProvider requestInfoProvider,
            SdkConfiguration configuration, MraidStateMachineFactory stateMachineFactory,
            RichMediaWebViewFactory webViewFactory, RequestInfoMapper requestInfoMapper,
            MraidSupportsProperties supportsProperties, AudioVolumeObserver audioVolumeObserver,
            MusicPlaybackVolume musicPlaybackVolume, LoadedWebViewCache webViewCache) {
    }
}
