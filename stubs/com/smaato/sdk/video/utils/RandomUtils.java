// Stand-in for Smaato SDK's RandomUtils
package com.smaato.sdk.video.utils;

public class RandomUtils {
}
