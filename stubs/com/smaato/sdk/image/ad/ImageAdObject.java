// Stand-in for the Smaato SDK's ImageAdObject (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.api.SomaApiContext;


public class ImageAdObject implements AdObject {

    /**
     * Always null in this stub, whereas the SDK's ImageAdObject returns the SomaApiContext it
     * holds.
     */
    @Override
    public SomaApiContext getSomaApiContext() {
        return null;
    }
}
