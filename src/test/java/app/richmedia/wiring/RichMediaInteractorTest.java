package app.richmedia.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.AdStateMachine.Event;
import com.smaato.sdk.core.ad.AdStateMachine.State;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RichMediaInteractorTest {
    private final List<Object> calls = new ArrayList<>();
    private final SomaApiContext context = new SomaApiContext(new ApiAdRequest("pub", "space"),
            new ApiAdResponse(Collections.singletonMap("h", Collections.singletonList("v"))));
    private final ImpressionDetector detector = new ImpressionDetector(State.IMPRESSED);
    private boolean linkOpens = true;

    static StateMachine<Event, State> stateMachine() {
        return new StateMachine.Builder<Event, State>().setInitialState(State.INIT)
                .addTransition(Event.INITIALISE, Arrays.asList(State.INIT, State.CREATED))
                .addTransition(Event.ADDED_ON_SCREEN, Arrays.asList(State.CREATED, State.ON_SCREEN))
                .addTransition(Event.IMPRESSION, Arrays.asList(State.ON_SCREEN, State.IMPRESSED))
                .addTransition(Event.CLICK, Arrays.asList(State.IMPRESSED, State.CLICKED, State.COMPLETE))
                .build();
    }

    private RichMediaInteractor interactor(ImpressionCountingType type) {
        RichMediaAdObject adObject = new RichMediaAdObject(context, "<html/>", Collections.singletonList("http://imp"),
                Collections.singletonList("http://click"), type);
        Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[] {Logger.class},
                (p, m, a) -> null);
        RichMediaInteractor interactor = new RichMediaInteractor(logger, adObject,
                (urls, onError) -> {
                    calls.add(urls);
                    if (urls.contains("http://click")) {
                        onError.accept(new Exception("beacon failed"));
                    }
                },
                stateMachine(), url -> linkOpens,
                (type1, headers, pub, space, bundle, client, url, content, clicks) ->
                        calls.add(Arrays.asList(type1, headers, pub, space, bundle, client, url, content, clicks)),
                null, detector, (ctx, urls, e) -> calls.add("violation " + urls + " " + e.getMessage()),
                new ApiParams("bundle", "client"));
        interactor.callback = () -> calls.add("impression");
        return interactor;
    }

    @Test
    public void impressionBeaconsFireOnceThenTheCallback() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.STANDARD);
        interactor.onEvent(Event.INITIALISE);
        interactor.onEvent(Event.ADDED_ON_SCREEN);
        interactor.onEvent(Event.IMPRESSION);
        detector.stateListener.onStateChanged(State.ON_SCREEN, State.IMPRESSED, null);
        assertEquals(Arrays.asList(Collections.singletonList("http://imp"), "impression"), calls);

        calls.clear();
        interactor.onEvent(Event.CLICK);
        assertEquals(Arrays.asList(Collections.singletonList("http://click"),
                "violation [http://click] beacon failed"), calls);
    }

    @Test
    public void viewableCountingSendsNoBeacons() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.VIEWABLE);
        interactor.onEvent(Event.INITIALISE);
        interactor.onEvent(Event.ADDED_ON_SCREEN);
        interactor.onEvent(Event.IMPRESSION);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void violationsAndUrlsGoThroughTheirServices() {
        RichMediaInteractor interactor = interactor(ImpressionCountingType.STANDARD);
        interactor.reportViolation("redirect", "http://bad");
        List<?> report = (List<?>) calls.get(0);
        assertEquals(Arrays.asList("redirect", context.getApiAdResponse().getResponseHeaders(), "pub", "space",
                "bundle", "client", "http://bad", "<html/>", Collections.singletonList("http://click")), report);

        interactor.postToUi("http://ok", () -> calls.add("opened"), () -> calls.add("failed"));
        linkOpens = false;
        interactor.postToUi("http://no", () -> calls.add("opened"), () -> calls.add("failed"));
        assertEquals(Arrays.asList("opened", "failed"), calls.subList(1, 3));
    }

    @Test
    public void buildErrorsAreWrappedAsGeneric() {
        AdPresenter presenter = (AdPresenter) Proxy.newProxyInstance(AdPresenter.class.getClassLoader(),
                new Class[] {AdPresenter.class}, (p, m, a) -> null);
        RichMediaInteractor built = interactor(ImpressionCountingType.STANDARD);
        com.smaato.sdk.richmedia.ad.a_2 builder = new com.smaato.sdk.richmedia.ad.a_2(null,
                adObject -> built, interactor -> interactor == built ? presenter : null);
        List<Object> results = new ArrayList<>();
        AdPresenterBuilder.Listener listener = new AdPresenterBuilder.Listener() {
            @Override
            public void onAdPresenterBuildSuccess(AdPresenterBuilder b, AdPresenter p) {
                results.add(p);
            }

            @Override
            public void onAdPresenterBuildError(AdPresenterBuilder b, AdPresenterBuilderException e) {
                results.add(e);
            }
        };
        RuntimeException failure = new RuntimeException("no content");
        new PresenterBuildListener(builder, listener, 1).invoke(failure);
        AdPresenterBuilderException existing = new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, null);
        new PresenterBuildListener(builder, listener, 1).invoke(existing);
        new PresenterBuildListener(builder, listener, 0).invoke(new PresenterBuildFunction(builder).apply(null));

        AdPresenterBuilderException wrapped = (AdPresenterBuilderException) results.get(0);
        assertSame(AdPresenterBuilder.Error.GENERIC, wrapped.errorType);
        assertSame(failure, wrapped.getCause());
        assertSame(existing, results.get(1));
        assertSame(presenter, results.get(2));
    }
}
