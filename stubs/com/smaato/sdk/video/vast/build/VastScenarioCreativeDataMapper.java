// Stand-in for Smaato SDK's VastScenarioCreativeDataMapper
package com.smaato.sdk.video.vast.build;

public class VastScenarioCreativeDataMapper {
}
