/*
 * Appends one value to a target list, with the selector deciding how. Some ids add the value as
 * is, some add every element of a list, and some turn an exception into a parse error through
 * Helpers.addParseError or ParseError.buildFrom. TagHandler and the parse handlers pass instances
 * as success or failure callbacks, so several collectors may write into the same errors list.
 */
package vast.consumers;

import com.google.android.gms.ads.internal.client.Helpers;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Collects parsed values as well as errors. selector decides both the type param is cast to and how
 * it reaches target. Ids with the same behaviour can be swapped without effect.
 */
public final class ParseErrorCollector implements Consumer {
    /**
     * The list written to. The constructor stores the reference, so additions are visible to
     * whoever passed it in.
     */
    public final List target;
    public final int selector;

    public ParseErrorCollector(List target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public final void accept(Object param) {
        // The param must match the id. Ids 5, 6, 8, 9, 20, 25, 27 and 28 take an Exception; 10,
        // 11, 13, 15, 21, 22, 23 and 26 take a List; 4 and 7 take a String; the rest take a single
        // model object. A mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                this.target.add((ParseError) param);
                break;
            case 4:
                this.target.add((String) param);
                break;
            case 5:
                // Passes a message, the caught exception and the element name to
                // Helpers.addParseError together with the target list.
                Helpers.addParseError("Unable to parse IFrameResource", (Exception) param, "IFrameResource", this.target);
                break;
            case 6:
                Helpers.addParseError("Unable to parse CompanionClickThrough", (Exception) param, "CompanionClickThrough",
                        this.target);
                break;
            case 7:
                this.target.add((String) param);
                break;
            case 8:
                Helpers.addParseError("Unable to parse HtmlResource", (Exception) param, "HTMLResource", this.target);
                break;
            case 9:
                Helpers.addParseError("Unable to parse AltText", (Exception) param, "AltText", this.target);
                break;
            case 10:
            case 11:
            case 13:
                // Adds every element of the given list, so an empty list leaves the target
                // unchanged.
                this.target.addAll((List) param);
                break;
            case 12:
                this.target.add((VastBeacon) param);
                break;
            case 14:
                this.target.add((StaticResource) param);
                break;
            case 15:
                this.target.addAll((List) param);
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 24:
                this.target.add((ParseError) param);
                break;
            case 20:
                Helpers.addParseError("Unable to parse tags in Creative", (Exception) param, "Creative", this.target);
                break;
            case 21:
            case 22:
                this.target.addAll((List) param);
                break;
            case 23:
                this.target.addAll((List) param);
                break;
            case 25:
                // Unlike the Helpers-based ids, this branch builds the ParseError here. It wraps
                // the caught exception as the cause of a new exception that carries the message,
                // tagged with the Extension element name.
                Exception exception = (Exception) param;
                this.target.add(
                        ParseError.buildFrom(
                                "Extension",
                                new Exception("Unable to parse tags in Extension", exception)));
                break;
            case 26:
                this.target.addAll((List) param);
                break;
            case 27:
                Helpers.addParseError("Unable to parse IconClicks value", (Exception) param, "IconClicks", this.target);
                break;
            case 28:
                Helpers.addParseError("Unable to parse IconClickThrough value", (Exception) param, "IconClickThrough",
                        this.target);
                break;
            case 1:
            case 2:
            case 3:
                this.target.add((ParseError) param);
                break;
            // Reached by any id not listed, such as 29 as used by VastParseHandler, and expects a
            // VastBeacon.
            default:
                this.target.add((VastBeacon) param);
        }
    }
}
