/*
 * Handles the ParseResult of a nested Wrapper element, storing the parsed value on the shared
 * Wrapper builder and forwarding the result errors into the shared errors list via
 * WrapperListCollector. Selector 0 handles creatives, 1 the AdSystem, 2 the ViewableImpression and
 * any other value the ad verifications.
 */
package vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;
import java.util.Objects;

public final class WrapperParseHandler implements NonNullConsumer {
    public final int selector;
    public final Wrapper.Builder target;
    public final List errors;

    public WrapperParseHandler(
            Wrapper.Builder builder,
            List errors,
            int selector) {
        this.selector = selector;
        this.target = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // Read once into locals. The builder is null-checked only in the list branches, before the
        // setter consumer is built.
        final List list = this.errors;
        final Wrapper.Builder builder = this.target;
        switch (this.selector) {
            case 0: {
                ParseResult wrapperParseResult = (ParseResult) param;
                final List value = (List) wrapperParseResult.value;
                Objects.requireNonNull(builder);
                // List values reach the builder through WrapperBuilderSetter id 5, which calls
                // setCreatives, rather than by a direct call; the ad verifications branch does the
                // same with id 6.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new WrapperBuilderSetter(builder, 5));
                List resultErrors = wrapperParseResult.errors;
                Objects.requireNonNull(list);
                // Each branch uses its own WrapperListCollector id, from 11 to 14, for the errors.
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new WrapperListCollector(list, 12));
                return;
            }
            case 1: {
                ParseResult wrapperParseResult = (ParseResult) param;
                // AdSystem and ViewableImpression are set directly, so a null parsed value is
                // passed to the builder, and a null builder throws NullPointerException here.
                builder.setAdSystem((AdSystem) wrapperParseResult.value);
                List resultErrors = wrapperParseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new WrapperListCollector(list, 13));
                return;
            }
            case 2: {
                ParseResult wrapperParseResult = (ParseResult) param;
                builder.setViewableImpression((ViewableImpression) wrapperParseResult.value);
                List resultErrors = wrapperParseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new WrapperListCollector(list, 11));
                return;
            }
            default: {
                ParseResult wrapperParseResult = (ParseResult) param;
                final List value = (List) wrapperParseResult.value;
                Objects.requireNonNull(builder);
                com.smaato.sdk.core.util.Objects.onNotNull(value, new WrapperBuilderSetter(builder, 6));
                List resultErrors = wrapperParseResult.errors;
                Objects.requireNonNull(list);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new WrapperListCollector(list, 14));
                return;
            }
        }
    }
}
