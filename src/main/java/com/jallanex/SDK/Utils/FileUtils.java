/*
 * Walks a file tree recursively with File.listFiles. sizeOf sums file lengths, and delete removes
 * children before their directory. Both public methods take a path string and treat null as
 * nothing to do.
 */
package com.jallanex.SDK.Utils;

import java.io.File;

/**
 * Size and removal of files and directory trees (the cache on the settings screen).
 */
public class FileUtils {

    /**
     * Total size in bytes of the file or of every file under the directory; 0 when it does not exist.
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        return sizeOf(new File(path));
    }

    /**
     * Recursion depth equals the depth of the directory tree.
     */
    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null on an I/O error or for an unreadable directory; such a directory
        // counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        // Directory entries add nothing themselves; only the lengths of regular files are summed.
        return total;
    }

    /**
     * Deletes the file, or everything under the directory and the directory itself.
     */
    public static void deleteRecursively(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    /**
     * Children go first because File.delete removes only empty directories.
     */
    private static void delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        if (file.exists()) {
            // The result of delete is ignored, so a file that cannot be removed stays silently,
            // and the directory above it then stays too.
            file.delete();
        }
    }
}
