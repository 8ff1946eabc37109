/*
 * Drives RequestHandler.performRequestWithRetry against a FakeStack that replays queued status
 * codes or throws queued IOExceptions. The tests check conditional-request headers, 304 handling,
 * timeout retry with a growing timeout and its markers, and which exception each failure maps to.
 * Every request starts with a RetryState of 2500 ms, and each perform call consumes exactly one
 * queued answer.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import network.CacheEntry;
import network.HttpResult;
import network.RequestError;
import network.RetryState;
import network.RetryableError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import request.BaseStack;
import request.HttpRequest;
import transport.HttpResponse;

@RunWith(RobolectricTestRunner.class)
public class RequestHandlerRetryTest {
    /** Answers with the queued responses; a null entry times out. */
    static final class FakeStack extends BaseStack {
        /**
         * Answers are taken front to back; an Integer becomes a response with the two-byte body
         * {1, 2}, and an IOException is thrown as is.
         */
        final ArrayDeque<Object> answers = new ArrayDeque<>();
        Map<String, String> lastHeaders;

        FakeStack(Object... answers) {
            this.answers.addAll(Arrays.asList(answers));
        }

        @Override
        public HttpResponse perform(HttpRequest request, Map<String, String> headers) throws IOException {
            // Keeps the headers of the latest call so tests can inspect what the handler sent.
            lastHeaders = headers;
            Object next = answers.poll();
            if (next instanceof IOException) {
                throw (IOException) next;
            }
            int status = (Integer) next;
            return new HttpResponse(status, Collections.emptyList(), 2, new ByteArrayInputStream(new byte[] {1, 2}));
        }
    }

    static HttpRequest request() {
        return new HttpRequest("http://127.0.0.1/x", new RetryState(2500));
    }

    @Test
    public void notModifiedResultAndTimeoutRetry() {
        HttpRequest conditional = request();
        // A cache entry with a tag makes the request conditional: the tag goes out as
        // If-None-Match, and a 304 comes back as a result flagged notModified.
        conditional.cacheEntry = new CacheEntry("tag", 0L);
        FakeStack stack = new FakeStack(304);
        HttpResult notModified = new RequestHandler(stack).performRequestWithRetry(conditional);
        assertTrue(notModified.notModified);
        assertEquals("tag", stack.lastHeaders.get("If-None-Match"));

        HttpRequest request = request();
        // One timeout then 200: the retry raises the timeout from 2500 to 5000 ms and logs a
        // marker naming the timeout that was in force when it failed.
        HttpResult ok = new RequestHandler(new FakeStack(new SocketTimeoutException(), 200)).performRequestWithRetry(request);
        assertArrayEquals(new byte[] {1, 2}, ok.data);
        assertEquals(5000, request.retryState.timeoutMs);
        assertEquals(Collections.singletonList("socket-retry [timeout=2500]"), request.markers);

        HttpRequest givingUp = request();
        try {
            // Two timeouts exhaust this policy: the second is logged as a give-up at 5000 ms and
            // surfaces as RetryableError, so the queued 200 is never reached.
            new RequestHandler(new FakeStack(new SocketTimeoutException(), new SocketTimeoutException(), 200))
                    .performRequestWithRetry(givingUp);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof RetryableError);
        }
        assertEquals("socket-timeout-giveup [timeout=5000]", givingUp.markers.get(1));
    }

    @Test
    public void errorStatusesAndMissingResponse() {
        // 500 maps to RetryableError, and 404 or a thrown IOException to RequestError; none of
        // them retry, so no markers are written.
        Object[][] cases = {{500, RetryableError.class}, {404, RequestError.class}, {new IOException(), RequestError.class}};
        for (Object[] c : cases) {
            HttpRequest request = request();
            try {
                new RequestHandler(new FakeStack(c[0])).performRequestWithRetry(request);
                fail();
            } catch (Exception e) {
                assertEquals(c[1], e.getClass());
            }
            assertTrue(request.markers.isEmpty());
        }
    }
}
