// Stand-in for Smaato SDK's RichMediaHtmlUtils
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public RichMediaHtmlUtils(Boolean loggingEnabled) {
    }
}
