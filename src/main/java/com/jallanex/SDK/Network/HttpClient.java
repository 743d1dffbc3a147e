/*
 * A process-wide singleton turns a name or path plus string parameters into one HTTP call. enqueue
 * encodes the parameters at once, wraps everything in a Call registered in the pending set, and
 * submits it to a cached pool of daemon threads. Call.send performs the GET or POST with 15-second
 * timeouts and returns the UTF-8 body only for status 200. execute folds any exception into a null
 * reply, and deliver posts the outcome to the main looper. The pending set is shared by enqueue,
 * cancelAll and the main-thread delivery, and a call's membership in it decides whether its
 * callback may still fire.
 */
package com.jallanex.SDK.Network;

import android.os.Handler;
import android.os.Looper;

import com.jallanex.SDK.Common.ApiConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Client for the shop server. Every request name below is the same operation
 * (name or path, parameters, callback): {@code get} sends the parameters as a URL query, every
 * other name sends them as a form POST; {@code postToRedPacket} goes to the red-packet host.
 * <p>
 * A name that starts with "http" is a full URL, a name starting with "/" is a path on the server,
 * any other name is an action name under {@code /app/}. Requests run on a background thread; the
 * reply is delivered on the main thread: the body to both success methods on HTTP 200, otherwise
 * (I/O error or another status) all three failure methods are called.
 */
public class HttpClient {

    /**
     * In milliseconds; used as both the connect and the read timeout of every request.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * client to other threads.
     */
    private static volatile HttpClient instance;

    private final ExecutorService executor;
    private final Handler mainHandler;
    /**
     * Holds calls that are submitted but not yet dispatched or cancelled. It is a concurrent set
     * because calls are added on the caller's thread, cleared by cancelAll and removed on the main
     * thread.
     */
    private final Set<Call> pending = ConcurrentHashMap.newKeySet();

    private HttpClient() {
        // A cached pool starts a new thread whenever all existing ones are busy, so requests never
        // wait behind each other; daemon threads do not hold up JVM shutdown.
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "HttpClient-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        // Bound to the main looper, so every callback runs on the UI thread whichever thread made
        // the request.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static HttpClient getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two racing threads from each creating a client.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Callback of a request, delivered on the main thread. Callers override one success and one
     * failure method.
     */
    public abstract static class ResponseCallback {

        /**
         * The empty defaults make any method left unoverridden a no-op. deliver calls onSuccess
         * and then onResponse with the same body, so overriding both handles the reply twice.
         */
        public void onSuccess(String response) {
        }

        public void onResponse(String response) {
        }

        /**
         * On any failure deliver calls onFailure, onError and onNetworkError in that order, with
         * no way to tell a timeout from a non-200 status.
         */
        public void onFailure() {
        }

        public void onError() {
        }

        public void onNetworkError() {
        }
    }

    /**
     * The parameters go into the query string; e.g. get("login", {a=1}) requests
     * ApiConstants.SERVER + "/app/login?a=1".
     */
    public void get(String nameOrPath, Map<String, String> params, ResponseCallback callback) {
        enqueue(serverUrl(nameOrPath), false, params, callback);
    }

    /**
     * The parameters become an application/x-www-form-urlencoded request body.
     */
    public void post(String nameOrPath, Map<String, String> params, ResponseCallback callback) {
        enqueue(serverUrl(nameOrPath), true, params, callback);
    }

    /**
     * This and the following aliases differ only in name. Each forwards unchanged to post, so its
     * argument may take any of the three forms serverUrl accepts, whatever the parameter is
     * called.
     */
    public void request(String nameOrPath, Map<String, String> params, ResponseCallback callback) {
        post(nameOrPath, params, callback);
    }

    public void postPath(String path, Map<String, String> params, ResponseCallback callback) {
        post(path, params, callback);
    }

    public void postAction(String action, Map<String, String> params, ResponseCallback callback) {
        post(action, params, callback);
    }

    public void postMethod(String action, Map<String, String> params, ResponseCallback callback) {
        post(action, params, callback);
    }

    public void postRequest(String action, Map<String, String> params, ResponseCallback callback) {
        post(action, params, callback);
    }

    public void requestByMethod(String action, Map<String, String> params, ResponseCallback callback) {
        post(action, params, callback);
    }

    public void requestByPath(String path, Map<String, String> params, ResponseCallback callback) {
        post(path, params, callback);
    }

    public void requestMethod(String action, Map<String, String> params, ResponseCallback callback) {
        post(action, params, callback);
    }

    /**
     * Posts to the red-packet host (system property mengtai.redpacket, by default the shop server).
     */
    public void postToRedPacket(String path, Map<String, String> params, ResponseCallback callback) {
        String url;
        // A full URL skips the host lookup entirely.
        if (path != null && path.startsWith("http")) {
            url = path;
        } else {
            // The property is read on every call, so a change applies to the next request. A
            // trailing slash is dropped so that joining gives exactly one slash; e.g. base "x/"
            // and path "a" give "x/a".
            String base = System.getProperty("mengtai.redpacket", ApiConstants.SERVER);
            if (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            // Unlike serverUrl, no /app/ prefix is added, and a null path becomes the literal
            // "/null".
            url = base + (path != null && path.startsWith("/") ? path : "/" + path);
        }
        enqueue(url, true, params, callback);
    }

    /**
     * Cancels every pending request; their callbacks never fire.
     */
    public void cancelAll() {
        // The iterator removes each call as it is cancelled. That removal also silences a reply
        // already queued on the main thread, because deliver's runnable returns when remove fails.
        Iterator<Call> it = pending.iterator();
        while (it.hasNext()) {
            Call call = it.next();
            call.cancel();
            it.remove();
        }
    }

    /**
     * Chooses the target by prefix. For example, "/a/b" becomes SERVER + "/a/b", "login" becomes
     * SERVER + "/app/login" and null becomes SERVER + "/app/"; anything starting with http,
     * including https, is returned unchanged.
     */
    static String serverUrl(String nameOrPath) {
        if (nameOrPath == null) {
            nameOrPath = "";
        }
        if (nameOrPath.startsWith("http")) {
            return nameOrPath;
        }
        if (nameOrPath.startsWith("/")) {
            return ApiConstants.SERVER + nameOrPath;
        }
        return ApiConstants.SERVER + "/app/" + nameOrPath;
    }

    /**
     * Joins key=value pairs with '&' in the map's iteration order, URL-encoding both sides as
     * UTF-8. Entries with a null key are dropped and a null value is sent as an empty string; e.g.
     * {q=a b, r=null} gives "q=a+b&r=".
     */
    static String encodeParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                sb.append('=');
                String value = entry.getValue();
                sb.append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // The JVM always supports UTF-8, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private void enqueue(String url, boolean post, Map<String, String> params, ResponseCallback callback) {
        // The parameters are read now, so a caller may change its map afterwards.
        String encoded = encodeParams(params);
        final Call call = new Call(url, post, encoded, callback);
        // Added before submission so that cancelAll sees the call even if the worker has not
        // started yet.
        pending.add(call);
        // future is assigned only after submit returns. A cancel racing with this line may find it
        // still null and then relies on the cancelled flag alone.
        call.future = executor.submit(new Runnable() {
            @Override
            public void run() {
                call.execute();
            }
        });
    }

    /**
     * One in-flight request plus the state cancel needs to stop it; fields touched from the
     * worker, caller and main threads are volatile.
     */
    private final class Call {
        private final String url;
        private final boolean post;
        private final String body;
        private final ResponseCallback callback;
        private volatile boolean cancelled;
        private volatile HttpURLConnection connection;
        private volatile Future<?> future;

        Call(String url, boolean post, String body, ResponseCallback callback) {
            this.url = url;
            this.post = post;
            this.body = body;
            this.callback = callback;
        }

        /**
         * Sets the flag first so deliver suppresses the callback, then disconnects any open
         * connection to break a blocking read, then interrupts the worker through its future.
         */
        void cancel() {
            cancelled = true;
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
            Future<?> f = future;
            if (f != null) {
                f.cancel(true);
            }
        }

        /**
         * Any I/O or runtime failure, including a malformed URL, is reported exactly like a
         * non-200 status: as a null reply.
         */
        void execute() {
            String reply = null;
            try {
                reply = send();
            } catch (IOException e) {
                reply = null;
            } catch (RuntimeException e) {
                reply = null;
            }
            deliver(reply);
        }

        private String send() throws IOException {
            String target = url;
            // For GET the encoded parameters follow '?', or '&' if the URL already has a query; an
            // empty body leaves the URL untouched.
            if (!post && body.length() > 0) {
                target = url + (url.indexOf('?') >= 0 ? "&" : "?") + body;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
            // Published so that cancel, running on another thread, can disconnect this connection
            // mid-request.
            connection = conn;
            try {
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                conn.setUseCaches(false);
                conn.setRequestProperty("Accept", "application/json");
                conn.setRequestProperty("Accept-Charset", "UTF-8");
                if (post) {
                    // Encoding to bytes first gives the exact length, so fixed-length streaming
                    // can send a Content-Length header without buffering.
                    byte[] bytes = body.getBytes(UTF_8);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    conn.setFixedLengthStreamingMode(bytes.length);
                    OutputStream out = conn.getOutputStream();
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                } else {
                    conn.setRequestMethod("GET");
                }
                // Every status other than 200, including other 2xx codes, yields null and so
                // triggers the failure callbacks; an error body is never read.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = conn.getInputStream();
                try {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = in.read(chunk)) != -1) {
                        buffer.write(chunk, 0, n);
                    }
                    // Decoded as UTF-8 whatever charset the server declares.
                    return new String(buffer.toByteArray(), UTF_8);
                } finally {
                    in.close();
                }
            } finally {
                // Runs on every exit path; clearing connection keeps a later cancel from
                // disconnecting an already finished connection.
                conn.disconnect();
                connection = null;
            }
        }

        private void deliver(final String reply) {
            // A call cancelled before its reply arrived posts nothing at all.
            if (cancelled) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A request cancelled after its reply arrived still stays silent.
                    if (!pending.remove(Call.this) || cancelled || callback == null) {
                        return;
                    }
                    // Only send's HTTP 200 path produces a non-null reply, so an empty 200 body
                    // still counts as success with an empty string.
                    if (reply != null) {
                        callback.onSuccess(reply);
                        callback.onResponse(reply);
                    } else {
                        callback.onFailure();
                        callback.onError();
                        callback.onNetworkError();
                    }
                }
            });
        }
    }
}
