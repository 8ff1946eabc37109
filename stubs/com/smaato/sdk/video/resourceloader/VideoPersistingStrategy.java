// Stand-in for the Smaato SDK's VideoPersistingStrategy (com.smaato.sdk.video.resourceloader).
package com.smaato.sdk.video.resourceloader;

public class VideoPersistingStrategy {
}
