/*
 * Reads a whole file from the app's assets into memory and returns it as a String decoded with the
 * platform default charset.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asset Utils
 */

public class AssetUtils {
    /**
     * 读取assets中的文件
     *
     * @param context  context
     * @param fileName 文件名
     * @return 文本数据
     */
    public static String readAssetFile(Context context, String fileName) {
        String result;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            // The asset is copied 1024 bytes at a time. An IOException at open or mid-read is only
            // printed, so the caller gets the bytes read so far, or an empty string if open itself
            // failed.
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

            byte[] buf = new byte[1024];
            int len;

            while ((len = bufferedInputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        result = byteArrayOutputStream.toString();

        return result;
    }
}
