// Stand-in for the Smaato SDK's ImageNetworkResourceStreamPreparationStrategy (com.smaato.sdk.image.resourceloader).
package com.smaato.sdk.image.resourceloader;

public class ImageNetworkResourceStreamPreparationStrategy {
}
