/*
 * Immutable value holding a rich media ad's markup, width and height, impression and click
 * tracking URLs, extensions and impression counting type.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.Objects;

import java.util.List;

public final class RichMediaAdResponse {

    public final String content;
    public final int width;
    public final int height;
    public final List impressionTrackingUrls;
    public final List clickTrackingUrls;
    public final Object extensions;
    public final ImpressionCountingType countingType;

    public RichMediaAdResponse(String content, int width, int height, List impressionTrackingUrls, List clickTrackingUrls, Object extensions, ImpressionCountingType countingType) {
        // content and both URL lists are checked for null and throw if missing. width, height,
        // extensions and countingType are stored unchecked, so extensions and countingType may be
        // null.
        this.content = Objects.requireNonNull(content);
        this.width = width;
        this.height = height;
        this.impressionTrackingUrls = Objects.requireNonNull(impressionTrackingUrls);
        this.clickTrackingUrls = Objects.requireNonNull(clickTrackingUrls);
        this.extensions = extensions;
        this.countingType = countingType;
    }

    @Override
    public final String toString() {
        // Prints the full markup and both URL lists, so the output grows with the ad content.
        return "RichMediaAdResponse{content='" + this.content + '\'' + ", width=" + this.width + ", height=" + this.height + ", impressionTrackingUrls=" + this.impressionTrackingUrls + ", clickTrackingUrls=" + this.clickTrackingUrls + ", extensions=" + this.extensions + '}';
    }
}
