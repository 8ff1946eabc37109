// Stand-in for the Smaato SDK's BannerCsmAdPresenter (com.smaato.sdk.banner.csm).
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;


public interface BannerCsmAdPresenter extends BannerAdPresenter, CsmAdPresenter {
}
