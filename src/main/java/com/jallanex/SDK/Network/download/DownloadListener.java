/*
 * Implemented by callers of DownloadQueue.add. onStart is skipped when creating the folder,
 * connecting or the status check fails; onError then arrives alone. onProgress fires only when the
 * total size is known.
 */
package com.jallanex.SDK.Network.download;

import com.jallanex.SDK.Network.Headers;

/**
 * Events of a queued download, on the main thread, each with the id it was queued under:
 * onStart when the connection is made (before any byte is written: resumed or not, milliseconds
 * it took, response headers, total size), onProgress per whole percent, then onSuccess with the
 * file path, onError, or onCancel.
 */
public interface DownloadListener {

    void onError(int what, Exception e);

    void onStart(int what, boolean isResume, long time, Headers headers, long size);

    void onProgress(int what, int progress, long total, long time);

    void onSuccess(int what, String filePath);

    void onCancel(int what);
}
