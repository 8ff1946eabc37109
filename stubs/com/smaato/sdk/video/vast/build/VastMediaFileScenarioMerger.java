// Stand-in for the Smaato SDK's VastMediaFileScenarioMerger (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastMediaFileScenarioMerger {
}
