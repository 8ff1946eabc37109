// Stand-in for the Smaato SDK's ImageAdPresenterBuilderAdQualityViolationUtils (com.smaato.sdk.image.ad).
package com.smaato.sdk.image.ad;

public class ImageAdPresenterBuilderAdQualityViolationUtils {
}
