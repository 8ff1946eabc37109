// Stand-in for the Smaato SDK's VastScenarioMapper (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastScenarioMapper {
}
