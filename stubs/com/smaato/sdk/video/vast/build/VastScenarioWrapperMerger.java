// Stand-in for the Smaato SDK's VastScenarioWrapperMerger (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastScenarioWrapperMerger {
}
