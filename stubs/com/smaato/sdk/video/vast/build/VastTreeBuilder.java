// Stand-in for Smaato SDK's VastTreeBuilder
package com.smaato.sdk.video.vast.build;

public class VastTreeBuilder {
}
