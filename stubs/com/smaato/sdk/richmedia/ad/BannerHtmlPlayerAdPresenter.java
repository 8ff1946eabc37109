// Stand-in for Smaato SDK's BannerHtmlPlayerAdPresenter
package com.smaato.sdk.richmedia.ad;

import app.richmedia.wiring.RichMediaInteractor;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public class BannerHtmlPlayerAdPresenter {
    public BannerHtmlPlayerAdPresenter(AppBackgroundDetector detector, Logger logger, OMWebViewViewabilityTracker tracker,
            RichMediaInteractor interactor, RichMediaVisibilityTrackerCreator creator, MraidConfigurator configurator) {
    }
}
