// Stand-in for the Smaato SDK's ViewableImpressionMerger (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class ViewableImpressionMerger {
}
