// Stand-in for the Smaato SDK's VastCompanionScenarioMerger (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastCompanionScenarioMerger {
}
