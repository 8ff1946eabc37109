// Stand-in for the Smaato SDK's WrapperResolver (com.smaato.sdk.video.vast.build).
package com.smaato.sdk.video.vast.build;

public class WrapperResolver {
}
