/*
 * Writes one parsed value into a Wrapper builder, with the selector choosing both the setter and
 * the expected type.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperBuilderSetter implements Consumer {
    public final int selector;
    public final Wrapper.Builder builder;

    public WrapperBuilderSetter(Wrapper.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (this.selector) {
            // Ids 0 to 2 take Boolean flags, 3 and 4 take Strings, 5 takes the creatives List, and
            // any other id takes the ad verifications List. A value of the wrong type throws
            // ClassCastException.
            case 0:
                this.builder.setFollowAdditionalWrappers((Boolean) value);
                return;
            case 1:
                this.builder.setAllowMultipleAds((Boolean) value);
                return;
            case 2:
                this.builder.setFallbackOnNoAd((Boolean) value);
                return;
            case 3:
                this.builder.setVastAdTagUri((String) value);
                return;
            case 4:
                this.builder.setBlockedAdCategories((String) value);
                return;
            case 5:
                this.builder.setCreatives((List) value);
                return;
            // WrapperParseHandler uses id 6 to reach this branch.
            default:
                this.builder.setAdVerifications((List) value);
                return;
        }
    }
}
