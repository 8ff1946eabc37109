// Stand-in for Smaato SDK's PlayerState
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
