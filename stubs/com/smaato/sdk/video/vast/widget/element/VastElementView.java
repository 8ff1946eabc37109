// Stand-in for Smaato SDK's VastElementView
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementView {
}
