/*
 * Turns a RestRequest into one HttpURLConnection call on a cached pool of daemon threads. execute
 * posts onStart; send chooses GET, form POST or multipart POST and reads the reply, and the
 * outcome returns to the main looper. writeMultipart writes plain fields first, then each
 * FormPart, with a random boundary and chunked streaming. Any HTTP status counts as reached; only
 * an IOException becomes onFailure, with status -1 and no body.
 */
package com.jallanex.SDK.Network.rest;

import android.os.Handler;
import android.os.Looper;

import com.jallanex.SDK.Network.FormPart;
import com.jallanex.SDK.Network.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends RestRequests (form posts and multipart uploads) on a background thread and reports to the
 * callback on the main thread.
 */
public class RestClient {

    private static final int CONNECT_TIMEOUT_MS = 15000;
    /**
     * A read that receives nothing for 60 s raises an IOException, which is reported through
     * onFailure.
     */
    private static final int READ_TIMEOUT_MS = 60000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "RestClient");
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends the request; tag comes back as the first argument of every callback.
     */
    public void execute(final int tag, final RestRequest request, final RestCallback<String> callback) {
        // Posted before the work is submitted, so on the main looper onStart always runs before
        // the outcome the worker posts later.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(tag);
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                RestResponse<String> response;
                boolean reached;
                try {
                    response = send(request);
                    reached = true;
                } catch (IOException e) {
                    response = new RestResponse<>(-1, null);
                    reached = false;
                }
                final RestResponse<String> result = response;
                final boolean ok = reached;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // onFinish follows in the same task, right after onSuccess or onFailure.
                        if (ok) {
                            callback.onSuccess(tag, result);
                        } else {
                            callback.onFailure(tag, result);
                        }
                        callback.onFinish(tag);
                    }
                });
            }
        });
    }

    private RestResponse<String> send(RestRequest request) throws IOException {
        // Any FormPart switches to multipart, which forces POST even when the request says GET.
        boolean multipart = !request.getParts().isEmpty();
        String form = encode(request.getParams());
        String target = request.getUrl();
        // Parameters go into the query only for a plain GET; e.g. "a=1" is appended after '&' when
        // the URL already contains '?'.
        if (request.getMethod() == RequestMethod.GET && !multipart && form.length() > 0) {
            target = target + (target.indexOf('?') >= 0 ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setUseCaches(false);
            conn.setRequestProperty("Accept", "application/json");
            if (request.getMethod() == RequestMethod.POST || multipart) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                if (multipart) {
                    // Removing the UUID's dashes makes the boundary one token; being random makes
                    // a clash with the file data unlikely.
                    String boundary = "----RestClient" + UUID.randomUUID().toString().replace("-", "");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    // Chunked mode streams the body without declaring its total length, which the
                    // multipart writer never computes.
                    conn.setChunkedStreamingMode(8192);
                    OutputStream out = conn.getOutputStream();
                    try {
                        writeMultipart(out, boundary, request);
                    } finally {
                        out.close();
                    }
                } else {
                    byte[] bytes = form.getBytes(UTF_8);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    // The form body's length is known, so it is sent with a fixed Content-Length.
                    conn.setFixedLengthStreamingMode(bytes.length);
                    OutputStream out = conn.getOutputStream();
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                }
            } else {
                conn.setRequestMethod("GET");
            }
            int code = conn.getResponseCode();
            // For 4xx and 5xx the body comes from the error stream, which may be null; the
            // response then carries a null body but still goes to onSuccess.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            return new RestResponse<>(code, in == null ? null : readAll(in));
        } finally {
            // Runs after the body has been read into memory, on success and on failure alike.
            conn.disconnect();
        }
    }

    /**
     * Each field becomes a part that opens with a --boundary line, and the body ends with
     * --boundary--. For example, a param user=x is sent as a text/plain part named user, before
     * any file part.
     */
    private static void writeMultipart(OutputStream out, String boundary, RestRequest request) throws IOException {
        for (Map.Entry<String, String> param : request.getParams().entrySet()) {
            write(out, "--" + boundary + "\r\n");
            write(out, "Content-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n");
            write(out, "Content-Type: text/plain; charset=UTF-8\r\n\r\n");
            write(out, param.getValue() == null ? "" : param.getValue());
            write(out, "\r\n");
        }
        for (Map.Entry<String, FormPart> entry : request.getParts()) {
            FormPart part = entry.getValue();
            write(out, "--" + boundary + "\r\n");
            String disposition = "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"";
            // Only parts with a file name get a filename attribute; double quotes are stripped so
            // they cannot end the quoted value early.
            if (part.getFileName() != null) {
                disposition += "; filename=\"" + part.getFileName().replace("\"", "") + "\"";
            }
            write(out, disposition + "\r\n");
            write(out, "Content-Type: " + part.getContentType() + "\r\n\r\n");
            // The part writes its raw bytes straight into the connection stream; a FilePart copies
            // its whole file here.
            part.writeTo(out);
            write(out, "\r\n");
        }
        // The closing delimiter carries two trailing dashes, which tells the server that no more
        // parts follow.
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(UTF_8));
    }

    /**
     * Joins URL-encoded key=value pairs with '&' in the map's order, sending a null value as an
     * empty string; e.g. {a=1, b=x y} gives "a=1&b=x+y".
     */
    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                sb.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * Reads the stream to its end into memory and decodes it as UTF-8; the stream is closed even
     * when reading fails.
     */
    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), UTF_8);
        } finally {
            in.close();
        }
    }
}
