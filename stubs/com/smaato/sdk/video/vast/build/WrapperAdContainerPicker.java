// Stand-in for the Smaato SDK's WrapperAdContainerPicker (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class WrapperAdContainerPicker {
}
