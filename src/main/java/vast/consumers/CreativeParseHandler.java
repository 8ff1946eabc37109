/*
 * Takes the ParseResult of a Creative child element, sets the parsed model object on the shared
 * Creative builder and forwards the result's error list into the shared errors list. The selector
 * picks the element: 0 for UniversalAdId, 1 for CompanionAds and any other value for Linear.
 */
package vast.consumers;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;
import java.util.Objects;

public final class CreativeParseHandler implements NonNullConsumer {
    public final int selector;
    public final Creative.Builder builder;
    public final List errors;

    public CreativeParseHandler(
            Creative.Builder builder,
            List errors,
            int selector) {
        this.selector = selector;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0: {
                ParseResult parseResult = (ParseResult) obj;
                // The value is handed to the setter unchecked, so a null parsed value reaches the
                // builder as null.
                builder.setUniversalAdId((UniversalAdId) parseResult.value);
                List list = parseResult.errors;
                // This check runs after the builder has already been updated, so a null errors
                // list throws only once the value is set.
                Objects.requireNonNull(errors);
                // Ids 21, 22 and 23 all hit ParseErrorCollector branches that call addAll on the
                // given list.
                com.smaato.sdk.core.util.Objects.onNotNull(list, new ParseErrorCollector(errors, 22));
                return;
            }
            case 1: {
                ParseResult parseResult = (ParseResult) obj;
                builder.setCompanionAds((CompanionAds) parseResult.value);
                List list = parseResult.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(list, new ParseErrorCollector(errors, 21));
                return;
            }
            default: {
                ParseResult parseResult = (ParseResult) obj;
                builder.setLinear((Linear) parseResult.value);
                List list = parseResult.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(list, new ParseErrorCollector(errors, 23));
                return;
            }
        }
    }
}
