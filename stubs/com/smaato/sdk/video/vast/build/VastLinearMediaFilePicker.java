// Stand-in for the Smaato SDK's VastLinearMediaFilePicker (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class VastLinearMediaFilePicker {
}
