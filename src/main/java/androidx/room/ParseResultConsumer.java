/*
 * Consumer used while building VAST models. Types 21, 22 and the default store one parsed child in
 * its parent builder and add that parse's errors to a shared list. Type 19 merges a result's
 * errors into a shared set and passes a rebuilt VastResult on.
 */
package androidx.room;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ParseResult;
import vast.consumers.ListActionConsumer;

import java.util.List;
import java.util.Set;

/**
 * Sets a parsed child on its builder (21 IconClicks, 22 ViewableImpression, 23 ClickThrough), then appends its errors.
 * 19 (AdLoadCallbacks' parse step; builder is the error set, errors the consumer): hands the resolved tree on with the errors gathered so far.
 */
public final class ParseResultConsumer implements NonNullConsumer {
    public final int type;
    public final Object builder;
    public final Object errors;

    public ParseResultConsumer(int type, Object builder, Object errors) {
        this.type = type;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object value) {
        // Type 19 receives a VastResult rather than a ParseResult, so it returns before the cast
        // below.
        if (type == 19) {
            VastResult resolved = (VastResult) value;
            ((Set) builder).addAll(resolved.errors);
            ((NonNullConsumer) errors).accept(new VastResult.Builder().setErrors((Set) builder)
                    .setResult(resolved.value).build());
            return;
        }
        ParseResult result = (ParseResult) value;
        switch (type) {
            case 21:
                ((Icon.Builder) builder).setIconClicks((IconClicks) result.value);
                break;
            case 22:
                ((Verification.Builder) builder).setViewableImpression((ViewableImpression) result.value);
                break;
            // Any type other than 19, 21 and 22 treats builder as a VideoClicks builder.
            default:
                ((VideoClicks.Builder) builder).setClickThrough((VastBeacon) result.value);
        }
        // Errors are added only when the result carries a non-null list. The child value is set on
        // the builder in every case, even when it is null.
        Objects.onNotNull(result.errors, new ListActionConsumer((List) errors, 15));
    }
}
