/*
 * Receives the ParseResult of a parsed child element and splits it, putting the parsed value into
 * the target list and the result's errors into the errors list. The selector fixed at construction
 * picks the expected value type and which helper consumer performs each append. The same class
 * thus serves StaticResource, VastBeacon, Companion, Category, Ad and list-valued elements. Both
 * lists come from the caller and may be shared, as TagHandler passes one errors list to several
 * handlers.
 */
package vast.consumers;

import com.smaato.sdk.core.openmeasurement.ListSink;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseResult;

import ads.dispatch.ActionConsumer;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class VastParseHandler implements NonNullConsumer {
    public final int selector;
    public final List target;
    /**
     * Shared sink for errors. Every branch except 11 checks it with requireNonNull before
     * appending.
     */
    public final List errors;

    public VastParseHandler(
            List target,
            List errors,
            int selector) {
        this.selector = selector;
        this.target = target;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        // Branches 0 to 4 and 12 onward check target up front and delegate the append. Branches 5
        // to 10 test the value themselves and call target directly, so there a null target fails
        // only when a non-null value arrives.
        switch (this.selector) {
            case 0: {
                ParseResult result = (ParseResult) param;
                Object value = result.value;
                // Fails fast with NullPointerException if the handler was built without a target
                // errors, before anything is recorded.
                Objects.requireNonNull(target);
                // The value is not cast in this branch, so any type passes through to ListSink id
                // 15.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ListSink(target, 15));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new ListSink(errors, 16));
                return;
            }
            case 1: {
                ParseResult result = (ParseResult) param;
                // Casting a null value is allowed, so an absent Companion reaches onNotNull
                // without error, while a value of another type throws ClassCastException.
                Companion value = (Companion) result.value;
                Objects.requireNonNull(target);
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ListSink(target, 21));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new ListSink(errors, 22));
                return;
            }
            case 2: {
                ParseResult result = (ParseResult) param;
                StaticResource value = (StaticResource) result.value;
                Objects.requireNonNull(target);
                // ParseErrorCollector id 14 adds the StaticResource, and id 15 adds all entries of
                // the error list.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ParseErrorCollector(target, 14));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new ParseErrorCollector(errors, 15));
                return;
            }
            case 3: {
                ParseResult result = (ParseResult) param;
                VastBeacon value = (VastBeacon) result.value;
                Objects.requireNonNull(target);
                // Ids 12 and 13 add the VastBeacon and the error list. TagHandler uses this branch
                // for CompanionClickTracking.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ParseErrorCollector(target, 12));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new ParseErrorCollector(errors, 13));
                return;
            }
            case 4: {
                ParseResult result = (ParseResult) param;
                VastBeacon value = (VastBeacon) result.value;
                Objects.requireNonNull(target);
                // Id 29 is not a listed case in ParseErrorCollector, so it reaches the default
                // branch, which adds the VastBeacon. Errors then go through IconListCollector
                // instead.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new ParseErrorCollector(target, 29));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new IconListCollector(errors, 0));
                return;
            }
            case 5: {
                ParseResult result = (ParseResult) param;
                Object value = result.value;
                // Same outcome as branch 2 for the value, but the null test is done here, so
                // target is never touched when nothing was parsed.
                if (value != null) {
                    target.add((StaticResource) value);
                }
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new IconListCollector(errors, 18));
                return;
            }
            case 6: {
                ParseResult result = (ParseResult) param;
                Object value = result.value;
                if (value != null) {
                    target.add((VastBeacon) value);
                }
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new IconListCollector(errors, 26));
                return;
            }
            case 7: {
                ParseResult result = (ParseResult) param;
                Object value = result.value;
                if (value != null) {
                    // Category values are appended one at a time, and errors go to
                    // CategoryListCollector id 2.
                    target.add((Category) value);
                }
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new CategoryListCollector(errors, 2));
                return;
            }
            case 8: {
                ParseResult result = (ParseResult) param;
                Object value = result.value;
                if (value != null) {
                    // The value must be a Collection. Each of its elements is appended, so an
                    // empty collection adds nothing.
                    target.addAll((Collection) value);
                }
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new IconListCollector(errors, 28));
                return;
            }
            case 9: {
                ParseResult result = (ParseResult) param;
                Object value = result.value;
                if (value != null) {
                    target.addAll((Collection) value);
                }
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new IconListCollector(errors, 25));
                return;
            }
            case 10: {
                ParseResult result = (ParseResult) param;
                if (result.value != null) {
                    target.add((Ad) result.value);
                }
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new AdListCollector(errors, 10));
                return;
            }
            case 11:
                // The whole ParseResult, not its parts, is passed on to ActionConsumer with id 27
                // and both lists, so neither list is checked for null here.
                com.smaato.sdk.core.util.Objects.onNotNull((ParseResult) param,
                        new ActionConsumer(27, target, errors));
                return;
            case 12: {
                ParseResult result = (ParseResult) param;
                VastBeacon value = (VastBeacon) result.value;
                Objects.requireNonNull(target);
                // Branches 12 and 13 differ only in the AdListCollector ids used: 20 and 21 here,
                // 18 and 19 below.
                com.smaato.sdk.core.util.Objects.onNotNull(value, new AdListCollector(target, 20));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new AdListCollector(errors, 21));
                return;
            }
            case 13: {
                ParseResult result = (ParseResult) param;
                VastBeacon value = (VastBeacon) result.value;
                Objects.requireNonNull(target);
                com.smaato.sdk.core.util.Objects.onNotNull(value, new AdListCollector(target, 18));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new AdListCollector(errors, 19));
                return;
            }
            // Any selector above 13 or below 0 lands here and routes the VastBeacon and the errors
            // through WrapperListCollector ids 9 and 10.
            default: {
                ParseResult result = (ParseResult) param;
                VastBeacon value = (VastBeacon) result.value;
                Objects.requireNonNull(target);
                com.smaato.sdk.core.util.Objects.onNotNull(value, new WrapperListCollector(target, 9));
                List resultErrors = result.errors;
                Objects.requireNonNull(errors);
                com.smaato.sdk.core.util.Objects.onNotNull(resultErrors, new WrapperListCollector(errors, 10));
                return;
            }
        }
    }
}
