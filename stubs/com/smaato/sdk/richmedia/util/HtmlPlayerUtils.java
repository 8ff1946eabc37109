// Stand-in for the Smaato SDK's HtmlPlayerUtils (com.smaato.sdk.richmedia.util).
package com.smaato.sdk.richmedia.util;

public class HtmlPlayerUtils {
    public HtmlPlayerUtils(OutstreamAdTemplateResourceCache cache) {
    }
}
