/*
 * Takes a ParseResult and stores its value in an Ad.Builder, as the InLine for selector 0 or as
 * the Wrapper for any other selector. It then hands the result's errors to onNotNull with a
 * ListSink over the shared sink list, tagged 10 or 11.
 */
package vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;
import java.util.Objects;

public final class AdParseResultConsumer implements NonNullConsumer {
    public final int selector;
    public final Ad.Builder builder;
    public final List sink;

    public AdParseResultConsumer(final Ad.Builder builder, final List sink, final int selector) {
        this.selector = selector;
        this.builder = builder;
        this.sink = sink;
    }

    @Override
    public final void accept(final Object param) {
        switch (selector) {
            case 0:
                final ParseResult parseResultInLine = (ParseResult) param;
                builder.setInLine((InLine) parseResultInLine.value);
                // This check runs after the builder already holds the InLine. With a null sink it
                // throws NullPointerException, leaving the value set but no errors copied.
                Objects.requireNonNull(sink);
                com.smaato.sdk.core.util.Objects.onNotNull(parseResultInLine.errors,
                        new com.smaato.sdk.core.openmeasurement.ListSink(sink, 10));
                return;
            default:
                final ParseResult parseResultWrapper = (ParseResult) param;
                builder.setWrapper((Wrapper) parseResultWrapper.value);
                Objects.requireNonNull(sink);
                com.smaato.sdk.core.util.Objects.onNotNull(parseResultWrapper.errors,
                        new com.smaato.sdk.core.openmeasurement.ListSink(sink, 11));
        }
    }
}
