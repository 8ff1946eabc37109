// Stand-in for Smaato SDK's UriUtils
package com.smaato.sdk.video.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UriUtils {
    public String encodeQueryString(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
