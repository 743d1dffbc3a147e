/*
 * Adapts a File to the FormPart contract that RestClient's multipart writer reads. The part's file
 * name is the file's own name, and its content type comes from URLConnection's guess based on that
 * name. writeTo copies the file's bytes into the request stream in 8 KB chunks.
 */
package com.jallanex.SDK.Network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * A file as a multipart part, sent under its own name with the content type guessed from the name.
 */
public class FilePart extends FormPart {

    private final File file;

    public FilePart(File file) {
        this.file = file;
    }

    @Override
    public String getFileName() {
        return file.getName();
    }

    @Override
    public String getContentType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        // When the name gives no guess, the generic binary type is sent instead.
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closing in finally releases the file handle even when writing to out fails; out
            // itself is left open for the caller.
            in.close();
        }
    }
}
