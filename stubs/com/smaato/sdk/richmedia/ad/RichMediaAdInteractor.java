// Stand-in for Smaato SDK's RichMediaAdInteractor (its Callback)
package com.smaato.sdk.richmedia.ad;

public final class RichMediaAdInteractor {
    public interface Callback {
        void onImpressionTriggered();
    }
}
