// Stand-in for the Smaato SDK's WrapperLoader (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class WrapperLoader {
}
