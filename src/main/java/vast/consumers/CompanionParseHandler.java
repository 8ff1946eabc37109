/*
 * Receives ParseResult objects for a Companion's nested AdParameters or TrackingEvents element. It
 * stores the parsed value on the shared Companion builder and appends the result's error list to a
 * shared errors list through ParseErrorCollector.
 */
package vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;
import java.util.Objects;

public final class CompanionParseHandler implements NonNullConsumer {
    public final int selector;
    public final Companion.Builder builder;
    public final List errors;

    public CompanionParseHandler(Companion.Builder builder,
                                 List errors,
                                 int selector) {
        this.selector = selector;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 handles AdParameters, and any other value handles tracking events.
        switch (this.selector) {
            case 0: {
                ParseResult parseResult = (ParseResult) obj;
                // The value goes straight to the setter, so a null parsed value reaches the
                // builder as null. The tracking-event branch routes its value through onNotNull
                // instead.
                builder.setAdParameters((AdParameters) parseResult.value);
                List list = parseResult.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(list, new ParseErrorCollector(errors, 11));
                return;
            }
            default: {
                ParseResult parseResult = (ParseResult) obj;
                List trackingEvents = (List) parseResult.value;
                Objects.requireNonNull(builder);
                // Id 13 falls into CompanionBuilderSetter's default branch, which calls
                // setTrackingEvents.
                com.smaato.sdk.core.util.Objects.onNotNull(trackingEvents, new CompanionBuilderSetter(builder, 13));
                List list = parseResult.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(list, new ParseErrorCollector(errors, 10));
                return;
            }
        }
    }
}
