/*
 * Starts a JDK HttpServer on a free local port before each test and records every request it
 * receives. The tests drive HttpClient's singleton through get, post and request, then check what
 * the server saw. HttpClient delivers callbacks on the test's main thread, as assertSame checks,
 * so await has to idle Robolectric's main looper for them to run. After each test the server stops
 * and LocalStore.logout runs, so session data stored by one test does not reach the next.
 */
package com.jallanex.SDK.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.CommonParams;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** HttpClient against a server the test starts: the query of a GET, the form of a POST with the
 * common parameters of a logged-in customer, and a failure reaching the failure callbacks. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private HttpServer server;
    private String base;
    /**
     * Each entry joins, with single spaces, the method, the raw query ("null" when there is none)
     * and the URL-decoded body. Entries are kept in arrival order, so index 0 is the first request
     * of a test.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + URLDecoder.decode(body, "UTF-8"));
            // Any path ending in /bad gets status 500 with the same body, which is how the failure
            // test reaches the failure callbacks.
            boolean bad = ex.getRequestURI().getPath().endsWith("/bad");
            byte[] reply = "{\"return_code\":\"0\"}".getBytes(StandardCharsets.UTF_8);
            // The length passed is the exact byte count of the UTF-8 reply, so the response goes
            // out with a fixed Content-Length.
            ex.sendResponseHeaders(bad ? 500 : 200, reply.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        LocalStore.logout();
    }

    /**
     * Runs at most 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
     * all, and stops as soon as done[0] is true. If done[0] never becomes true, the test fails
     * with "no reply".
     */
    private void await(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done[0]);
    }

    @Test
    public void getSendsAQueryAndPostSendsTheLoggedInCustomersForm() throws Exception {
        final Thread main = Thread.currentThread();
        final boolean[] done = {false};
        HashMap<String, String> query = new HashMap<>();
        // Two CJK characters around a space check both UTF-8 percent-encoding and the space
        // becoming a plus sign.
        query.put("keyword", "茶 叶");
        HttpClient.getInstance().get(base + "/app/search", query, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                assertSame(main, Thread.currentThread());
                done[0] = true;
            }
        });
        await(done);
        // The trailing space comes from the GET's empty body after the last separator.
        assertEquals("GET keyword=%E8%8C%B6+%E5%8F%B6 ", seen.get(0));

        // With nothing stored in LocalStore, the common parameters come back empty.
        assertTrue(CommonParams.getCommonParams().isEmpty());
        LocalStore.getInstance().putString("sessionId", "s-1");
        LocalStore.getInstance().putString("token", "t-1");
        // The form assertion below expects customerUuid to be taken from the uuid inside this
        // stored userModel JSON.
        LocalStore.getInstance().putString("userModel", "{\"uuid\":\"c-1\"}");
        // The flag is reused, so it must be cleared here; otherwise await would return at once.
        done[0] = false;
        HttpClient.getInstance().post(base + "/app/addCart", CommonParams.getCommonParams(), new HttpClient.ResponseCallback() {
            @Override
            public void onResponse(String result) {
                done[0] = true;
            }
        });
        await(done);
        String form = seen.get(1);
        // A POST has no query, so the line reads the method, the literal null, then the decoded
        // form.
        assertTrue(form, form.startsWith("POST null "));
        assertTrue(form, form.contains("customerUuid=c-1") && form.contains("sessionId=s-1") && form.contains("token=t-1"));
    }

    @Test
    public void aFailedRequestReachesEveryFailureMethodOnTheMainThread() throws Exception {
        final Thread main = Thread.currentThread();
        final int[] failures = {0};
        final boolean[] done = {false};
        // This passes a null parameter map, and the server's 500 answer drives the callbacks.
        HttpClient.getInstance().request(base + "/app/bad", null, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onFailure() {
                assertSame(main, Thread.currentThread());
                failures[0]++;
            }

            @Override
            public void onError() {
                failures[0]++;
            }

            @Override
            public void onNetworkError() {
                failures[0]++;
                done[0] = true;
            }
        });
        await(done);
        // onSuccess adds nothing, so 3 is the count expected when onFailure, onError and
        // onNetworkError each run once for the one failed request.
        assertEquals(3, failures[0]);
        // No session was stored in this test, so the customer must still count as logged out after
        // the failure.
        assertFalse(LocalStore.isLogin());
    }
}
