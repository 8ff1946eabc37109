/*
 * Unpacks each ParseResult. A non-null value goes into target first. Then result.errors is handed
 * to Objects.onNotNull with a ListActionConsumer over errors, whose only branch appends every
 * element of the list it receives. A result with a null value adds only to errors.
 */
package vast.consumers;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/** Adds a parsed beacon (ClickTracking 12, CustomClick 13, Impression 14) to target, then its errors to errors. */
public final class ResultListCollector implements NonNullConsumer {
    public final List target;
    public final List errors;
    public final int type;

    public ResultListCollector(List target, List errors, int type) {
        this.target = target;
        this.errors = errors;
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        ParseResult result = (ParseResult) value;
        if (result.value != null) {
            target.add(result.value);
        }
        Objects.onNotNull(result.errors, new ListActionConsumer(errors, 15));
    }
}
