// Stand-in for the Smaato SDK's CsmAdObject (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.api.SomaApiContext;


public class CsmAdObject implements AdObject {
    private final Network network;

    public CsmAdObject(Network network) {
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }

    @Override
    public SomaApiContext getSomaApiContext() {
        // Always null in this stub, unlike the SDK's object, which returns its API context.
        return null;
    }
}
