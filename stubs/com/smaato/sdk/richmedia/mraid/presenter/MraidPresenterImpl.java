// Stand-in for the Smaato SDK's MraidPresenterImpl (com.smaato.sdk.richmedia.mraid.presenter).
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;


public class MraidPresenterImpl {
    public final OrientationManager orientationManager;
    public final MraidDataProvider dataProvider;

    public MraidPresenterImpl(OrientationManager orientationManager, MraidDataProvider dataProvider) {
        this.orientationManager = orientationManager;
        this.dataProvider = dataProvider;
    }
}
