/*
 * Runs a whole VAST 4.1 document through VastElementParsers, registered on a RegistryXmlParser
 * over KXmlParser, and checks the VastTree that results. It holds one InLine ad, with impression,
 * category, a linear creative with media, tracking, clicks and an icon, a companion creative and a
 * verification. It also holds one Wrapper ad. Two faulty parts come back as ParseErrors in
 * document order, while parsing goes on and the other values still fill in.
 */
package vast.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.org.kxml2.io.KXmlParser;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VastElementParsers;
import java.io.StringReader;
import java.util.Collections;
import org.junit.Test;

public class VastParseTest {
    /**
     * Two parts are faulty on purpose: a Companion height of "x", which is not a number, and a
     * BlockedAdCategories element with an unknown child. The CDATA Impression checks that
     * character data is read as text.
     */
    private static final String VAST = "<VAST version=\"4.1\"><Error>http://err/vast</Error>"
            + "<Ad id=\"a1\" sequence=\"1\"><InLine><AdSystem version=\"2\">Sys</AdSystem><AdServingId>srv</AdServingId>"
            + "<Impression id=\"i\"><![CDATA[http://imp]]></Impression><Category authority=\"iab\">IAB1</Category>"
            + "<Creatives><Creative id=\"c1\"><UniversalAdId idRegistry=\"ad-id\">UA-1</UniversalAdId><Linear>"
            + "<Duration>00:00:15</Duration><MediaFiles><MediaFile type=\"video/mp4\" width=\"640\">http://media.mp4</MediaFile>"
            + "</MediaFiles><TrackingEvents><Tracking event=\"start\">http://start</Tracking></TrackingEvents>"
            + "<VideoClicks><ClickThrough>http://through</ClickThrough><ClickTracking>http://ct</ClickTracking></VideoClicks>"
            + "<Icons><Icon><StaticResource creativeType=\"image/png\">http://icon.png</StaticResource><IconClicks>"
            + "<IconClickThrough>http://icon/click</IconClickThrough></IconClicks></Icon></Icons></Linear></Creative>"
            + "<Creative id=\"c2\"><CompanionAds><Companion width=\"300\" height=\"x\"><StaticResource>http://c.jpg</StaticResource>"
            + "<CompanionClickThrough>http://c/click</CompanionClickThrough></Companion></CompanionAds></Creative></Creatives>"
            + "<AdVerifications><Verification vendor=\"v1\"><JavaScriptResource apiFramework=\"omid\">http://v.js"
            + "</JavaScriptResource><VerificationParameters>p=1</VerificationParameters></Verification></AdVerifications>"
            + "</InLine></Ad><Ad id=\"a2\"><Wrapper followAdditionalWrappers=\"false\"><AdSystem>W</AdSystem>"
            + "<VASTAdTagURI>http://tag</VASTAdTagURI><BlockedAdCategories><x/></BlockedAdCategories><Impression>http://imp/w</Impression><Error>http://err/w</Error>"
            + "</Wrapper></Ad></VAST>";

    @Test
    public void vastDocumentBecomesTheAdModel() throws Exception {
        KXmlParser xml = new KXmlParser();
        xml.setInput(new StringReader(VAST));
        // A one-slot array lets the lambda hand out the result, since a lambda can capture only
        // effectively final locals.
        ParseResult[] result = new ParseResult[1];
        // Registers the element parsers, starts the parser, then parses the root element named
        // VAST and passes its ParseResult to the callback.
        VastElementParsers.register(new RegistryXmlParser(xml)).start().parseClass("VAST", r -> result[0] = (ParseResult) r);
        VastTree tree = (VastTree) result[0].value;
        // Only the top-level Error lands in tree.errors; the wrapper's own Error stays on the
        // wrapper.
        assertEquals(Collections.singletonList("http://err/vast"), tree.errors);

        InLine inLine = tree.ads.get(0).inLine;
        // serverName holds the AdSystem text; the version attribute is not checked here.
        assertEquals("Sys", inLine.adSystem.serverName);
        assertEquals("srv", inLine.adServingId);
        assertEquals("http://imp", inLine.impressions.get(0).uri);
        assertEquals("IAB1", inLine.categories.get(0).categoryCode);
        Creative linearCreative = inLine.creatives.get(0);
        assertEquals("UA-1", linearCreative.universalAdId.value);
        Linear linear = linearCreative.linear;
        assertEquals("http://media.mp4", linear.mediaFiles.get(0).url);
        assertEquals("start", linear.trackingEvents.get(0).event);
        assertEquals("http://through", linear.videoClicks.clickThrough.uri);
        assertEquals("http://ct", linear.videoClicks.clickTrackings.get(0).uri);
        Icon icon = linear.icons.get(0);
        assertEquals("http://icon.png", icon.staticResources.get(0).uri);
        // iconClickThrough is a plain string, while the video click-through is an object with a
        // uri.
        assertEquals("http://icon/click", icon.iconClicks.iconClickThrough);
        Companion companion = inLine.creatives.get(1).companionAds.companions.get(0);
        // The width text "300" becomes the Float 300.
        assertEquals(Float.valueOf(300f), companion.width);
        assertEquals("http://c/click", companion.companionClickThrough);
        Verification verification = inLine.adVerifications.get(0);
        assertEquals("v1", verification.vendor);
        assertEquals("p=1", verification.verificationParameters);
        assertEquals("omid", verification.javaScriptResources.get(0).apiFramework);

        Wrapper wrapper = tree.ads.get(1).wrapper;
        assertEquals("http://tag", wrapper.vastAdTagUri);
        // The attribute text "false" becomes Boolean.FALSE.
        assertEquals(Boolean.FALSE, wrapper.followAdditionalWrappers);
        assertEquals("http://imp/w", wrapper.impressions.get(0).uri);
        assertEquals(Collections.singletonList("http://err/w"), wrapper.errors);

        // The unparsable height "x" leaves height null and adds an error instead of ending the
        // parse.
        assertNull(companion.height);
        // There are exactly two errors, height then BlockedAdCategories. The wrapper's later
        // Impression and Error were still read after the bad child.
        assertEquals(2, result[0].errors.size());
        assertEquals("height", ((ParseError) result[0].errors.get(0)).name);
        ParseError blocked = (ParseError) result[0].errors.get(1);
        assertEquals("BlockedAdCategories", blocked.name);
        // The XML failure is wrapped: the cause of the stored exception, not the exception itself,
        // is the XmlPullParserException.
        assertEquals(org.xmlpull.v1.XmlPullParserException.class, blocked.exception.getCause().getClass());
    }
}
