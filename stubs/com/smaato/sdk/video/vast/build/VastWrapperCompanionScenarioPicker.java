// Stand-in for the Smaato SDK's VastWrapperCompanionScenarioPicker (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastWrapperCompanionScenarioPicker {
}
