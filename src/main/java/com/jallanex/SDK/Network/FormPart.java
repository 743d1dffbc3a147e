/*
 * Abstract contract read by RestClient's multipart writer for each part: the disposition header
 * uses the file name, then the content type follows, then writeTo sends the raw bytes straight
 * into the body.
 */
package com.jallanex.SDK.Network;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One part of a multipart form body: a file name (null for a plain value), a content type and
 * the bytes.
 */
public abstract class FormPart {

    /** The file name sent with the part, or null for a plain value. */
    public abstract String getFileName();

    public abstract String getContentType();

    public abstract void writeTo(OutputStream out) throws IOException;
}
