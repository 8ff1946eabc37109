package vast.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.org.kxml2.io.KXmlParser;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class VastConsumersTest {
    private static final ParseError PE = ParseError.buildFrom("X", new Exception("x"));

    @Test
    public void settersPutEachValueInTheBuiltModel() {
        Ad.Builder ad = new Ad.Builder();
        new AdSetter(ad, 0).accept("a1");
        new AdSetter(ad, 1).accept(3);
        new AdSetter(ad, 2).accept(true);
        new AdSetter(ad, 3).accept("video");
        Ad built = ad.build();
        assertEquals("a1", built.id);
        assertEquals(Integer.valueOf(3), built.sequence);
        assertEquals(Boolean.TRUE, built.conditionalAd);
        assertEquals("video", built.adType);

        Companion.Builder companion = new Companion.Builder();
        new CompanionBuilderSetter(companion, 7).accept(300f);
        new CompanionBuilderSetter(companion, 8).accept(250f);
        new CompanionBuilderSetter(companion, 11).accept("http://click");
        Companion c = companion.build();
        assertEquals(Float.valueOf(300f), c.width);
        assertEquals(Float.valueOf(250f), c.height);
        assertEquals("http://click", c.companionClickThrough);

        Wrapper.Builder wrapper = new Wrapper.Builder();
        new WrapperBuilderSetter(wrapper, 0).accept(false);
        new WrapperBuilderSetter(wrapper, 3).accept("http://tag");
        Wrapper w = wrapper.build();
        assertEquals(Boolean.FALSE, w.followAdditionalWrappers);
        assertEquals("http://tag", w.vastAdTagUri);
    }

    @Test
    public void resultMergersSetTheValueAndAppendTheErrors() {
        List errors = new ArrayList();
        Creative.Builder creative = new Creative.Builder();
        Linear linear = new Linear.Builder().setDuration("00:00:10").build();
        new CreativeParseHandler(creative, errors, 2).accept(new ParseResult<>(linear, Collections.singletonList(PE)));
        assertSame(linear, creative.build().linear);
        assertEquals(Collections.singletonList(PE), errors);

        Ad.Builder ad = new Ad.Builder();
        Wrapper wrapper = new Wrapper.Builder().build();
        new AdParseResultConsumer(ad, errors, 1).accept(new ParseResult<>(wrapper, null));
        assertSame(wrapper, ad.build().wrapper);
        assertEquals(1, errors.size());

        Wrapper.Builder builder = new Wrapper.Builder();
        List creatives = Collections.singletonList(creative.build());
        new WrapperParseHandler(builder, errors, 0).accept(new ParseResult<>(creatives, Collections.singletonList(PE)));
        new WrapperParseHandler(builder, errors, 1).accept(new ParseResult<>(null, Collections.emptyList()));
        assertEquals(creatives, builder.build().creatives);
        assertNull(builder.build().adSystem);
        assertEquals(2, errors.size());
    }

    @Test
    public void wrapperChildTagsGoToTheirSinks() throws Exception {
        KXmlParser xml = new KXmlParser();
        xml.setInput(new StringReader("<Wrapper><Impression>http://imp</Impression><Skipped><X/></Skipped>"
                + "<VASTAdTagURI> http://tag </VASTAdTagURI><AdSystem>Sys</AdSystem><Error>http://err</Error>"
                + "<BlockedAdCategories><bad/></BlockedAdCategories></Wrapper>"));
        RegistryXmlParser parser = new RegistryXmlParser(xml)
                .register("Impression", (p, e) -> {
                    VastBeacon.Builder b = new VastBeacon.Builder();
                    p.parseString(b::setUri, ex -> { });
                    return b.build();
                })
                .register("AdSystem", (p, e) -> {
                    AdSystem.Builder b = new AdSystem.Builder();
                    p.parseString(new AdSystemSetter(b, 1), ex -> { });
                    return b.build();
                })
                .start();
        Wrapper.Builder builder = new Wrapper.Builder();
        ArrayList impressions = new ArrayList();
        ArrayList parseErrors = new ArrayList();
        ArrayList errorUrls = new ArrayList();
        parser.parseTags(new RegistryParseConsumer(parser, impressions, parseErrors, builder, errorUrls));

        Wrapper wrapper = builder.build();
        assertEquals("http://imp", ((VastBeacon) impressions.get(0)).uri);
        assertEquals("http://tag", wrapper.vastAdTagUri);
        assertEquals("Sys", wrapper.adSystem.serverName);
        assertEquals(Collections.singletonList("http://err"), errorUrls);
        assertNull(wrapper.blockedAdCategories);
        assertEquals(1, parseErrors.size());
        ParseError error = (ParseError) parseErrors.get(0);
        assertEquals("BlockedAdCategories", error.name);
        assertFalse(error.exception.getCause() == null);
    }

    @Test
    public void parseErrorCollectorNamesTheElementAndKeepsTheCause() {
        List errors = new ArrayList();
        Exception cause = new Exception("bad");
        new ParseErrorCollector(errors, 5).accept(cause);
        new ParseErrorCollector(errors, 4).accept("http://frame");
        ParseError error = (ParseError) errors.get(0);
        assertEquals("IFrameResource", error.name);
        assertSame(cause, error.exception.getCause());
        assertEquals("http://frame", errors.get(1));
    }
}
