/*
 * Stand-in for com.cins.gesturelock.util.GestureLockUtil (the GestureLock library), which no
 * registry serves: turns a drawn 3x3 pattern into its key (a SHA-1 of the cell indices) and checks
 * a pattern against a stored key.
 */
package com.cins.gesturelock.util;

import com.cins.gesturelock.widget.GestureLockView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class GestureLockUtil {

    private GestureLockUtil() {
    }

    /** The key of a pattern: SHA-1 over one byte per cell, row * 3 + column, in drawing order. */
    public static byte[] gestureToByte(List<GestureLockView.Cell> cells) {
        if (cells == null) {
            return new byte[0];
        }
        byte[] indices = new byte[cells.size()];
        for (int i = 0; i < cells.size(); i++) {
            indices[i] = (byte) cells.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(indices);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the drawn pattern has the given key. An empty pattern or key never matches. */
    public static boolean checkGesture(List<GestureLockView.Cell> cells, byte[] key) {
        if (cells == null || cells.isEmpty() || key == null || key.length == 0) {
            return false;
        }
        return Arrays.equals(gestureToByte(cells), key);
    }
}
