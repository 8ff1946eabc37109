// Stand-in for the Smaato SDK's MraidInteractor (com.smaato.sdk.richmedia.mraid.interactor).
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;


public class MraidInteractor {
    public final MraidDataProvider a;
    public String d;

    public MraidInteractor(MraidDataProvider dataProvider) {
        this.a = dataProvider;
    }

    public void handleAddEventListener(String event) {
    }

    public void handleUrlOpen(String url) {
    }

    public void handleExpand(String url) {
    }

    public void handlePlayVideo(String url) {
    }

    public interface Callback {
        void processHide();

        void processCollapse();

        void processExpand(String url);

        void processResize(Rect currentPosition, Rect resizeRect);

        void processAudioVolumeChange(MraidAudioVolumeLevel level);

        void processOrientationPropertiesChange(MraidOrientationProperties properties);

        void processExposureChange(MraidExposureProperties properties);

        void processLocationPropertiesChange(MraidLocationProperties properties);

        void processStateChange(MraidStateMachineFactory.State state);

        void processViewableChange(Boolean viewable);

        void processPlacementType(PlacementType placementType);

        void processCurrentAppOrientationChange(MraidAppOrientation orientation);
    }
}
