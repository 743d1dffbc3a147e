/*
 * Static accessors lazily create one RestClient and one DownloadQueue under the class lock, so
 * concurrent first calls share the same instance; the factory methods just construct new requests
 * for them.
 */
package com.jallanex.SDK.Network;

import com.jallanex.SDK.Network.download.DownloadQueue;
import com.jallanex.SDK.Network.download.DownloadRequest;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Network.rest.RestRequest;

/**
 * Entry to the upload/form client and the download queue (one of each per process).
 */
public class HttpManager2 {

    /**
     * Created on first use and kept for the process lifetime; nothing here replaces or shuts them
     * down.
     */
    private static RestClient restClient;
    private static DownloadQueue downloadQueue;

    public static synchronized RestClient getRestClient() {
        if (restClient == null) {
            restClient = new RestClient();
        }
        return restClient;
    }

    /**
     * Returns a fresh request on every call; nothing is cached.
     */
    public static RestRequest createRequest(String url, RequestMethod method) {
        return new RestRequest(url, method);
    }

    /**
     * A download of url into folder/fileName; range resumes a partial file, deleteOld removes an
     * existing file first.
     */
    public static DownloadRequest createDownloadRequest(String url, String folder, String fileName,
                                                        boolean range, boolean deleteOld) {
        return new DownloadRequest(url, folder, fileName, range, deleteOld);
    }

    public static synchronized DownloadQueue getDownloadQueue() {
        if (downloadQueue == null) {
            downloadQueue = new DownloadQueue();
        }
        return downloadQueue;
    }
}
