/*
 * Resolves a Uri to a path in one of three ways. Document Uris are dispatched on their authority,
 * other content Uris are queried for their DATA column, and file Uris give their own path. Every
 * branch that cannot produce a path returns null instead of throwing, so callers must check for
 * null. getDataColumn does the provider query for the downloads and media branches as well as the
 * generic one.
 */
package com.jallanex.SDK.Utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * File path of a picked content Uri (gallery, documents UI, downloads, plain file Uris).
 */
public class FileUtils2 {

    /**
     * The file system path the Uri stands for, or null when it cannot be found.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // Document Uris are checked first because they also use the content scheme and would
        // otherwise go to the generic query.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            // The ids split on ':' below look like "primary:DCIM/a.jpg" for storage and "image:42"
            // for media.
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Limit 2 keeps colons inside the path: "primary:a:b" splits into "primary" and
                // "a:b".
                String[] split = docId.split(":", 2);
                // Only the primary volume is mapped to a path; any other volume gives null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // Some download ids carry the path itself after "raw:", and that path is returned
                // as it is.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Other download ids are numeric row ids appended to the public downloads
                    // table; an id that is not a number fails parseLong and gives null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                // The part before ':' names the media table, and the rest is the row id.
                String[] split = docId.split(":", 2);
                if (split.length < 2) {
                    return null;
                }
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                // The row id goes in as a selection argument bound to _id.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Plain content Uris, such as those a gallery returns, are queried directly.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // The projection holds only the DATA column, and only the first row is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Closed on every path, including the early returns above.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
