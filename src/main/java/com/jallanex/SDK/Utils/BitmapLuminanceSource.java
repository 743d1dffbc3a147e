/*
 * Converts the bitmap once, in the constructor, into a row-major array with one grey byte per
 * pixel. ZXing's reads of a single row and of the whole matrix are both served from that array.
 */
package com.jallanex.SDK.Utils;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * Grey levels of a bitmap for ZXing, to decode a code in a picked picture.
 */
public class BitmapLuminanceSource extends LuminanceSource {

    /**
     * width * height bytes; row y starts at index y * width.
     */
    private final byte[] luminances;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Reads the ARGB pixels row by row with stride width, so pixels[y * width + x] is pixel
        // (x, y).
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminances = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Alpha in the top byte is dropped. The weights 306, 601 and 117 sum to 1024, so the
            // shift by 10 divides by 1024: white (255, 255, 255) maps to 255.
            int pixel = pixels[i];
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            // The usual integer approximation of (0.299 R + 0.587 G + 0.114 B).
            luminances[i] = (byte) ((r * 306 + g * 601 + b * 117) >> 10);
        }
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A caller's buffer is reused when it is long enough; otherwise a new one is made, so the
        // returned array may not be the one passed in.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Copies exactly one row: width bytes starting at offset y * width.
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        return luminances;
    }
}
