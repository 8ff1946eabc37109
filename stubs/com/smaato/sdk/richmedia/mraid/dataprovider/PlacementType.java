// Stand-in for the Smaato SDK's PlacementType (com.smaato.sdk.richmedia.mraid.dataprovider).
package com.smaato.sdk.richmedia.mraid.dataprovider;

public enum PlacementType {
    INLINE, INTERSTITIAL
}
