// Stand-in for the Smaato SDK's VastScenarioWrapperMapper (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastScenarioWrapperMapper {
}
