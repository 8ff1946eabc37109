// Stand-in for the Smaato SDK's VastMediaFileScenarioWrapperMapper (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastMediaFileScenarioWrapperMapper {
}
