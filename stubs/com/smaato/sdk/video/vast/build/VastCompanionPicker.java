// Stand-in for the Smaato SDK's VastCompanionPicker (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastCompanionPicker {
}
