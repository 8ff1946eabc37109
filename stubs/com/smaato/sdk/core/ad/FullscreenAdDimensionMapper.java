// Stand-in for the Smaato SDK's FullscreenAdDimensionMapper (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

public class FullscreenAdDimensionMapper {
}
