// Stand-in for the Smaato SDK's a_2 (com.smaato.sdk.rewarded).
package com.smaato.sdk.rewarded;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.log.Logger;

import ad.PresenterSupplierHolder;
import ad.RewardedAdLoadConfig;

public class a_2 {
    public a_2(PresenterSupplierHolder holder, Object repository, RewardedAdLoadConfig loadConfig, SdkConfiguration sdkConfiguration, SharedKeyValuePairsHolder keyValuePairs, FullscreenAdDimensionMapper dimensionMapper, Application application, Logger logger) {
    }
}
