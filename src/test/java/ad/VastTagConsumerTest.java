package ad;

import static org.junit.Assert.assertEquals;

import com.android.org.kxml2.io.KXmlParser;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VastTagConsumerTest {

    private static RegistryXmlParser parser(String xml) throws Exception {
        KXmlParser pull = new KXmlParser();
        pull.setInput(new StringReader(xml));
        return new RegistryXmlParser(pull).register("Ad", (p, e) -> new Ad.Builder().build()).start();
    }

    @Test
    public void childTagsGoToTheirParsers() throws Exception {
        List<Object> urls = new ArrayList<>();
        List<Object> errors = new ArrayList<>();
        List<Object> ads = new ArrayList<>();
        RegistryXmlParser vast = parser("<VAST><Error> http://e </Error><Ad id='1'/><Other>x</Other><error>http://f</error></VAST>");
        vast.parseTags(new VastTagConsumer(vast, urls, (Serializable) errors, ads, 3)::accept);
        assertEquals(Arrays.asList("http://e", "http://f"), urls);
        assertEquals(1, ads.size());

        Verification.Builder builder = new Verification.Builder();
        RegistryXmlParser verification = parser("<Verification><VerificationParameters>p=1</VerificationParameters></Verification>");
        verification.parseTags(new VastTagConsumer(verification, new ArrayList<>(), (Serializable) errors, builder, 4)::accept);
        assertEquals("p=1", builder.build().verificationParameters);
        assertEquals(0, errors.size());
    }

    @Test
    public void loadFailureReachesTheRewardedListener() {
        List<Object> calls = new ArrayList<>();
        EventListener listener = (EventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{EventListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + args[1]);
                    return null;
                });
        AdLoaderException failure = new AdLoaderException(null, new Exception("no ad"));
        AdRepositoryListenerBase source = new AdRepositoryListenerBase() { };
        new VastTagConsumer(source, failure, "pub", "space", 0).accept(listener);
        assertEquals(Arrays.asList("onAdFailedToLoad" + failure), calls);
    }
}
