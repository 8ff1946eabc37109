// Stand-in for Smaato SDK's MediaFileResourceLoaderListenerCreator
package com.smaato.sdk.video.ad;

public class MediaFileResourceLoaderListenerCreator {
}
