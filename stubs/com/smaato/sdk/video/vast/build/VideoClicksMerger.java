// Stand-in for Smaato SDK's VideoClicksMerger
package com.smaato.sdk.video.vast.build;

public class VideoClicksMerger {
}
