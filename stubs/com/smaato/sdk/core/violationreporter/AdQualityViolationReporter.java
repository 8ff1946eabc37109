// Stand-in for Smaato SDK's AdQualityViolationReporter
package com.smaato.sdk.core.violationreporter;

import java.util.List;
import java.util.Map;

public interface AdQualityViolationReporter {
    void reportRichMediaAdViolation(String violationType, Map<String, List<String>> headers, String publisherId,
            String adSpaceId, String bundle, String client, String url, String content, List<String> clickUrls);
}
