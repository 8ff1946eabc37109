// Stand-in for the Smaato SDK's VideoNetworkResourceStreamPreparationStrategy (com.smaato.sdk.video.resourceloader).
package com.smaato.sdk.video.resourceloader;

public class VideoNetworkResourceStreamPreparationStrategy {
}
