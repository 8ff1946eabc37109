// Stand-in for the Smaato SDK's CsmAdObject (com.smaato.sdk.core.csm).
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdObject;


public class CsmAdObject implements AdObject {
    private final Network network;

    public CsmAdObject(Network network) {
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }
}
