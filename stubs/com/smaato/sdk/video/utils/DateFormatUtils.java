// Stand-in for Smaato SDK's DateFormatUtils
package com.smaato.sdk.video.utils;

public class DateFormatUtils {
}
