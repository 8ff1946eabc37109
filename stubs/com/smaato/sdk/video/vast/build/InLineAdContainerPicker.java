// Stand-in for the Smaato SDK's InLineAdContainerPicker (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class InLineAdContainerPicker {
}
