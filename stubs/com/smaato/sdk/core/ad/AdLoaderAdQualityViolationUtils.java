// Stand-in for the Smaato SDK's AdLoaderAdQualityViolationUtils (com.smaato.sdk.core.ad).
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;


public class AdLoaderAdQualityViolationUtils {
    public AdLoaderAdQualityViolationUtils(AdQualityViolationReporter reporter) {
    }
}
