// Stand-in for Smaato SDK's VastIconScenarioMapper
package com.smaato.sdk.video.vast.build;

public class VastIconScenarioMapper {
}
