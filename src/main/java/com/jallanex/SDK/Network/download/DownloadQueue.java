/*
 * Downloads run one at a time on a single daemon thread; add only enqueues them, and download does
 * the work. It prepares the folder and file, asks for a byte range when resuming, checks the
 * status, then streams the body to disk. Meanwhile it posts start, percentage progress and the
 * final outcome to the main looper. A long download delays every later one. A request cancelled
 * while still queued is only noticed once its body starts arriving, after onStart.
 */
package com.jallanex.SDK.Network.download;

import android.os.Handler;
import android.os.Looper;

import com.jallanex.SDK.Network.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs downloads one after another on a background thread and reports to the listeners on the
 * main thread.
 */
public class DownloadQueue {

    /**
     * Connecting may take up to 15 s; a read that receives nothing for 30 s fails the download.
     */
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    /**
     * With one thread, downloads run strictly in the order add was called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "DownloadQueue");
            t.setDaemon(true);
            return t;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns at once; what is passed unchanged to every listener call, so one listener can tell
     * several downloads apart.
     */
    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(what, request, listener);
            }
        });
    }

    private void download(final int what, DownloadRequest request, final DownloadListener listener) {
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            File folder = new File(request.getFolder());
            // exists is checked first because mkdirs returns false when the folder is already
            // there.
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("Cannot create folder " + folder);
            }
            final File file = new File(folder, request.getFileName());
            // The deletion comes before the length check, so deleteOld combined with range
            // restarts from zero.
            if (request.isDeleteOld() && file.exists()) {
                file.delete();
            }
            // Without range, or when no file exists, the download starts from byte 0 and the file
            // is overwritten.
            long existing = request.isRange() && file.exists() ? file.length() : 0;

            conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            if (existing > 0) {
                // Asks only for the bytes after what is on disk; e.g. a 4000-byte partial file
                // sends "bytes=4000-".
                conn.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = conn.getResponseCode();
            // Only 200 and 206 are accepted; any other code, e.g. a 416, ends in onError.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + request.getUrl());
            }
            // A server that ignores Range answers 200 with the whole file. Resuming is therefore
            // assumed only for a 206 with a non-empty partial file; otherwise existing is reset
            // and the file is rewritten from the start.
            final boolean resumed = code == HttpURLConnection.HTTP_PARTIAL && existing > 0;
            if (!resumed) {
                existing = 0;
            }
            long length = conn.getContentLength();
            // total is the bytes already on disk plus the announced remainder; e.g. 4000 existing
            // and a Content-Length of 6000 give 10000. An unknown length of -1 makes total -1, and
            // no progress events are sent.
            final long total = length >= 0 ? existing + length : -1;
            final Headers headers = new Headers(conn.getHeaderFields());
            // Counted from the start of download, so it includes folder setup and the wait for the
            // response headers.
            final long connectTime = System.currentTimeMillis() - start;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, resumed, connectTime, headers, total);
                }
            });

            long written = existing;
            int lastPercent = -1;
            InputStream in = conn.getInputStream();
            // Opens in append mode only when resuming; otherwise the file is truncated.
            OutputStream out = new FileOutputStream(file, resumed);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per chunk read, so cancellation takes effect only after the
                    // next read returns. The partial file stays on disk, and the return still
                    // passes through the finally blocks that close the streams and disconnect.
                    if (request.isCancelled()) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCancel(what);
                            }
                        });
                        return;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    if (total > 0) {
                        // The whole percent of total; e.g. 2500 of 10000 bytes gives 25. An event
                        // is posted only when that percent changes, so there is at most one per
                        // distinct value.
                        final int percent = (int) (written * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long elapsed = System.currentTimeMillis() - start;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(what, percent, total, elapsed);
                                }
                            });
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // Reached only after both streams are closed, so the file is complete when the
            // listener receives its path.
            final String path = file.getAbsolutePath();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(what, path);
                }
            });
        } catch (final IOException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(what, e);
                }
            });
        } finally {
            // disconnect runs on every exit path, including the cancel return.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Every listener call goes through the main looper, in the order it was posted.
     */
    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
