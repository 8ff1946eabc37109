// Stand-in for Smaato SDK's AdObject
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.SomaApiContext;

public interface AdObject {
    SomaApiContext getSomaApiContext();
}
