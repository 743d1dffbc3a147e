/*
 * Stand-in for com.vector.update_app.service.DownloadService (WVector AppUpdate, 3.3.9 API), which
 * no registry serves. The library's download service is not needed here: UpdateAppManager
 * downloads through the app's HttpManager. What the app uses is the callback it reports to.
 */
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {

    /**
     * Private here; the library's DownloadService is a startable Android Service.
     */
    private DownloadService() {
    }

    public interface DownloadCallback {

        void onStart();

        /** progress runs from 0 to 1; totalSize is in bytes. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** The file is there; true asks for the installer to be opened on it. */
        boolean onFinish(File file);

        void onError(String msg);
    }
}
