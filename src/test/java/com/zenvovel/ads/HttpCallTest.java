/*
 * Runs a local HttpServer that records each request as "method path content-type body". /slow
 * blocks on a latch for up to 5 s, and /moved answers 302 with a Location header. The first test
 * calls the Kotlin suspend extension await from Java through runBlocking, covering success, a
 * refused connection, and a timeout that must cancel the OkHttp call. The second checks that
 * HttpCall get and post send exactly what is recorded, follow no redirect, and send nothing for a
 * malformed URL.
 */
package com.zenvovel.ads;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: coroutines' stack-trace recovery probes android.os.Build, which fails outside the sandbox
@RunWith(RobolectricTestRunner.class)
public class HttpCallTest {
    /**
     * The server thread appends while the test thread reads, hence a concurrent list.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * stop counts this down so that a handler still waiting on /slow returns before the server
     * stops.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // getFirst gives null when no Content-Type is sent, and an empty body leaves a
            // trailing space. A plain GET of /moved records "GET /moved null ".
            seen.add(ex.getRequestMethod() + " " + path + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (path.equals("/slow")) {
                try { release.await(5, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
            }
            if (path.equals("/moved")) ex.getResponseHeaders().add("Location", "/target");
            // A length of -1 means the response has no body.
            ex.sendResponseHeaders(path.equals("/moved") ? 302 : 200, -1);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        release.countDown();
        server.stop(0);
    }

    private static Call call(String url) {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build());
    }

    @Test
    public void awaitResumesWithResponseOrFailureAndCancelCancelsTheCall() throws Exception {
        Call ok = call(base + "/a");
        // The lambda receives the scope and a continuation, which is how Java invokes a suspend
        // function.
        Response response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CallExtensionsKtKt.await(ok, cont));
        assertEquals(200, response.code());
        response.close();

        int closedPort;
        // Binding an ephemeral port and closing it at once leaves a port with no listener, so
        // connecting there is refused and surfaces as IOException.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Call refused = call("http://127.0.0.1:" + closedPort + "/");
        assertThrows(IOException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CallExtensionsKtKt.await(refused, cont)));

        Call slow = call(base + "/slow");
        // withTimeoutOrNull gives up after 300 ms and returns null. Because /slow holds its answer
        // up to 5 s, the timeout wins, and the coroutine's cancellation must reach the Call.
        Object timedOut = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                TimeoutKt.withTimeoutOrNull(300, (s, c) -> CallExtensionsKtKt.await(slow, c), cont));
        assertNull(timedOut);
        assertTrue(slow.isCanceled());
    }

    @Test
    public void getAndPostSendWithoutFollowingRedirects() throws Exception {
        // If the 302 were followed, a "GET /target" entry would appear in seen, and it does not.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HttpCall.INSTANCE.get(base + "/moved", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> HttpCall.INSTANCE.post(base + "/p", Map.of("a", 1), cont));
        // A malformed URL records no request, and runBlocking returns without throwing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HttpCall.INSTANCE.get("not a url", cont));
        // Map.of("a", 1) arrives as the JSON body {"a":1} with a UTF-8 JSON content type.
        assertEquals(List.of("GET /moved null ", "POST /p application/json; charset=utf-8 {\"a\":1}"), seen);
    }
}
