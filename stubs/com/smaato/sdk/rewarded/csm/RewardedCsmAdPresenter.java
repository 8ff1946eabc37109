// Stand-in for the Smaato SDK's RewardedCsmAdPresenter (com.smaato.sdk.rewarded.csm).
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public interface RewardedCsmAdPresenter extends AdPresenter {
}
