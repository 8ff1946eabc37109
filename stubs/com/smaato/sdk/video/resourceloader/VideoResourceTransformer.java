// Stand-in for the Smaato SDK's VideoResourceTransformer (com.smaato.sdk.video.resourceloader).
package com.smaato.sdk.video.resourceloader;

public class VideoResourceTransformer {
}
