/*
 * Runs one ad event, picked by eventType, by calling the matching callback on ad.b with the ad
 * read from holder.a. As a Runnable it can be handed to any executor or handler the caller uses.
 */
package app.csm;

import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl;

public final class CsmAdEventRunnable implements Runnable {

    public final int eventType;
    public final com.smaato.sdk.interstitial.csm.a_2 holder;

    public CsmAdEventRunnable(com.smaato.sdk.interstitial.csm.a_2 holder, int eventType) {
        this.eventType = eventType;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Codes 1 to 4 are error, close, open and TTL expiry; 0 and every other value go to the
        // default branch.
        switch (eventType) {
            case 1:
                InterstitialCsmAdImpl ad = holder.a;
                ad.b.onAdError(ad, InterstitialError.INTERNAL_ERROR);
                return;
            case 2:
                ad = holder.a;
                // On close, ad.a.release() runs before onAdClosed is reported.
                ad.a.release();
                ad.b.onAdClosed(ad);
                return;
            case 3:
                ad = holder.a;
                ad.b.onAdOpened(ad);
                return;
            case 4:
                ad = holder.a;
                ad.b.onAdTTLExpired(ad);
                return;
            default:
            {
                InterstitialCsmAdImpl currentAd = holder.a;

                // Only 0 reports an impression; any other unlisted code, such as 5 or -1, reports
                // a click.
                switch (eventType) {
                    case 0:
                        currentAd.b.onAdImpression(currentAd);
                        break;
                    default:
                        currentAd.b.onAdClicked(currentAd);
                        break;
                }

            }
        }
    }
}
