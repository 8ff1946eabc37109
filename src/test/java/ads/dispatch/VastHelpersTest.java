/*
 * Checks ActionConsumer variants, chosen by an integer selector, that either wrap a parse failure
 * into a ParseError carrying a message and the original cause, or fold a ParseResult's value and
 * errors into lists the caller owns. Every variant writes into lists the test holds, so the
 * assertions read results straight from them.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastBeaconParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Job 10: parse errors wrapped with their messages. */
public class VastHelpersTest {
    private static JavaScriptResource js(String framework, String uri) {
        return new JavaScriptResource.Builder().setApiFramework(framework).setUri(uri).setBrowserOptional(true).build();
    }

    @Test
    public void parseErrorsAreWrappedWithTheirMessages() {
        List<ParseError> errors = new ArrayList<>();
        Exception cause = new IllegalStateException("bad");
        // Selector 23 names the error after the parent element and puts both element names in its
        // message, as the first assertions show.
        new ActionConsumer(23, new ArrayXmlClassParser("Creatives", "Creative"), errors).accept(cause);
        // Selector 25 builds its message from the single element name alone.
        new ActionConsumer(25, new VastBeaconParser("UniversalAdId"), errors).accept(cause);
        assertEquals("Creatives", errors.get(0).name);
        assertEquals("Unable to parse Creative elements in Creatives", errors.get(0).exception.getMessage());
        assertSame(cause, errors.get(0).exception.getCause());
        assertEquals("Unable to parse UniversalAdId value", errors.get(1).exception.getMessage());
        assertSame(cause, errors.get(1).exception.getCause());

        List<JavaScriptResource> resources = new ArrayList<>();
        List<ParseError> more = new ArrayList<>();
        JavaScriptResource resource = js("omid", "u");
        // Selector 27 appends the result's value and adds all its errors; the second call, with a
        // null value and null errors, still appends the null value but adds no errors.
        new ActionConsumer(27, resources, more).accept(new ParseResult<>(resource, errors));
        new ActionConsumer(27, resources, more).accept(new ParseResult<>(null, null));
        assertEquals(Arrays.asList(resource, null), resources);
        assertEquals(errors, more);
        List<ParseError> single = new ArrayList<>();
        // Selector 24 holds a name and a cause and hands the given consumer one ParseError named
        // Tracking; the cast picks the SDK Consumer overload of accept.
        new ActionConsumer(24, "Tracking", cause).accept((com.smaato.sdk.core.util.fi.Consumer<ParseError>) single::add);
        assertEquals(Collections.singletonList("Tracking"), Arrays.asList(single.get(0).name));
    }
}
