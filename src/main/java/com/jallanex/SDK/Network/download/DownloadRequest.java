/*
 * Immutable description of one download plus a volatile cancel flag. The caller sets the flag from
 * any thread, and DownloadQueue checks it between chunks. The getters are package-private, so only
 * the download package reads the fields.
 */
package com.jallanex.SDK.Network.download;

/**
 * A file to download: the URL, the folder and file name to save it as, whether to resume a
 * partial file (range) and whether to delete an existing file first.
 */
public class DownloadRequest {

    private final String url;
    private final String folder;
    private final String fileName;
    private final boolean range;
    private final boolean deleteOld;
    /**
     * volatile, so a flag set on the caller's thread is seen by the queue's worker without
     * locking.
     */
    private volatile boolean cancelled;

    public DownloadRequest(String url, String folder, String fileName, boolean range, boolean deleteOld) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.range = range;
        this.deleteOld = deleteOld;
    }

    /**
     * Stops the download; the listener gets onCancel.
     */
    public void cancel() {
        cancelled = true;
    }

    String getUrl() {
        return url;
    }

    String getFolder() {
        return folder;
    }

    String getFileName() {
        return fileName;
    }

    boolean isRange() {
        return range;
    }

    boolean isDeleteOld() {
        return deleteOld;
    }

    boolean isCancelled() {
        return cancelled;
    }
}
