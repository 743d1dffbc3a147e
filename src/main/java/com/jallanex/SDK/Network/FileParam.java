/*
 * Holds a single File reference, set once at construction and read back through getFile.
 */
package com.jallanex.SDK.Network;

import java.io.File;

/**
 * A file sent as one multipart field of a RestRequest.
 */
public class FileParam {

    private final File file;

    public FileParam(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
