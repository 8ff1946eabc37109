// Stand-in for the Smaato SDK's ad-quality violation reporter; it keeps each report's arguments and sends nothing.
package com.smaato.sdk.core.violationreporter;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdQualityViolationReporterImpl implements AdQualityViolationReporter {
    public final List<List<Object>> reports = new CopyOnWriteArrayList<>();

    @Override
    public void reportRichMediaAdViolation(String violationType, Map<String, List<String>> headers, String publisherId,
            String adSpaceId, String bundle, String client, String url, String content, List<String> clickUrls) {
        reports.add(Arrays.asList(violationType, headers, publisherId, adSpaceId, bundle, client, url, content, clickUrls));
    }
}
