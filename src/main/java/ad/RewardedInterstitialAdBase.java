/*
 * Abstract subclass of RewardedInterstitialAd that adds no members of its own.
 */
package ad;

import com.smaato.sdk.rewarded.RewardedInterstitialAd;

public abstract class RewardedInterstitialAdBase extends RewardedInterstitialAd {
}
