// Stand-in for the Smaato SDK's VastCompanionScenarioMapper (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastCompanionScenarioMapper {
}
