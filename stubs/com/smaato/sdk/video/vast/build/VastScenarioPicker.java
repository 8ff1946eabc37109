// Stand-in for Smaato SDK's VastScenarioPicker
package com.smaato.sdk.video.vast.build;

public class VastScenarioPicker {
}
