/*
 * Tests small consumers that feed VAST parse output into model builders and error lists. AdSetter
 * writes one Ad attribute per variant. The result handlers put a ParseResult's value into a
 * Creative, Ad or Wrapper builder and append its errors to a shared list. VastParseHandler
 * collects ads and errors, and ParseErrorCollector wraps a cause in a named ParseError or adds a
 * string unchanged.
 */
package vast.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class VastConsumersTest {
    private static final ParseError PE = ParseError.buildFrom("X", new Exception("x"));

    @Test
    public void settersPutEachValueInTheBuiltModel() {
        Ad.Builder ad = new Ad.Builder();
        // Variants 0 to 3 set id, sequence, conditionalAd and adType, matching the types of the
        // values passed.
        new AdSetter(ad, 0).accept("a1");
        new AdSetter(ad, 1).accept(3);
        new AdSetter(ad, 2).accept(true);
        new AdSetter(ad, 3).accept("video");
        Ad built = ad.build();
        assertEquals("a1", built.id);
        assertEquals(Integer.valueOf(3), built.sequence);
        assertEquals(Boolean.TRUE, built.conditionalAd);
        assertEquals("video", built.adType);
    }

    @Test
    public void resultMergersSetTheValueAndAppendTheErrors() {
        List errors = new ArrayList();
        Creative.Builder creative = new Creative.Builder();
        Linear linear = new Linear.Builder().setDuration("00:00:10").build();
        // Variant 2 on the Creative builder sets linear and appends the single error.
        new CreativeParseHandler(creative, errors, 2).accept(new ParseResult<>(linear, Collections.singletonList(PE)));
        assertSame(linear, creative.build().linear);
        assertEquals(Collections.singletonList(PE), errors);

        Ad.Builder ad = new Ad.Builder();
        Wrapper wrapper = new Wrapper.Builder().build();
        // A null error list appends nothing, so the shared list keeps its one entry.
        new AdParseResultConsumer(ad, errors, 1).accept(new ParseResult<>(wrapper, null));
        assertSame(wrapper, ad.build().wrapper);
        assertEquals(1, errors.size());

        Wrapper.Builder builder = new Wrapper.Builder();
        List creatives = Collections.singletonList(creative.build());
        // Variant 0 sets creatives and adds one error. Variant 1 with a null value leaves adSystem
        // null and adds none, so the list ends at 2.
        new WrapperParseHandler(builder, errors, 0).accept(new ParseResult<>(creatives, Collections.singletonList(PE)));
        new WrapperParseHandler(builder, errors, 1).accept(new ParseResult<>(null, Collections.emptyList()));
        assertEquals(creatives, builder.build().creatives);
        assertNull(builder.build().adSystem);
        assertEquals(2, errors.size());
    }

    @Test
    public void aBrokenAdLeavesItsErrorAndNoEntry() {
        List ads = new ArrayList();
        List errors = new ArrayList();
        // With a null value only the errors move on; nothing is added to ads.
        new VastParseHandler(ads, errors, 10).accept(new ParseResult<>(null, Collections.singletonList(PE)));
        assertTrue(ads.isEmpty());
        assertEquals(Collections.singletonList(PE), errors);
    }

    @Test
    public void parseErrorCollectorNamesTheElementAndKeepsTheCause() {
        List errors = new ArrayList();
        Exception cause = new Exception("bad");
        new ParseErrorCollector(errors, 5).accept(cause);
        // Variant 5 names its error IFrameResource and keeps the exception as the cause of the
        // ParseError's own exception. Variant 4 stores the string as it is.
        new ParseErrorCollector(errors, 4).accept("http://frame");
        ParseError error = (ParseError) errors.get(0);
        assertEquals("IFrameResource", error.name);
        assertSame(cause, error.exception.getCause());
        assertEquals("http://frame", errors.get(1));
    }
}
