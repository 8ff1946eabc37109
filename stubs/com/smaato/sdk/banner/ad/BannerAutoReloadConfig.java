// Stand-in for the Smaato SDK's BannerAutoReloadConfig (com.smaato.sdk.banner.ad).
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AutoReloadConfig;


public class BannerAutoReloadConfig extends AutoReloadConfig {
}
