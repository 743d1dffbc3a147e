/*
 * Stand-in for com.downloadtool.ResultCallback (the downloadtool helper the splash screen calls,
 * which no registry serves): the answer of DownloadTool.check.
 */
package com.downloadtool;

public interface ResultCallback {

    void onResult(int code, String message);
}
