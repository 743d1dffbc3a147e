package shopserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Files the server hands out under /file/KEY: uploaded files by their key, the update download
 * (update.apk), and for every other key a plain placeholder PNG in a colour taken from the key.
 */
final class Files {

    static final class Stored {
        final byte[] bytes;
        final String contentType;

        Stored(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Map<String, Stored> uploads = new HashMap<>();
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private int seq;

    /** Stores an upload and returns its new key. */
    synchronized String store(byte[] bytes, String fileName, String contentType) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 5) {
            ext = fileName.substring(dot).toLowerCase();
        } else if (contentType != null && contentType.contains("png")) {
            ext = ".png";
        } else {
            ext = ".jpg";
        }
        String key = "up" + System.currentTimeMillis() % 1000000 + "x" + (++seq) + ext;
        uploads.put(key, new Stored(bytes, contentType == null || contentType.isEmpty() ? type(key) : contentType));
        return key;
    }

    synchronized Stored get(String key) {
        Stored s = uploads.get(key);
        if (s != null) {
            return s;
        }
        if (key.endsWith(".apk")) {
            return new Stored(apk(), "application/vnd.android.package-archive");
        }
        byte[] png = placeholders.get(key);
        if (png == null) {
            png = png(key);
            placeholders.put(key, png);
        }
        return new Stored(png, "image/png");
    }

    private static String type(String key) {
        return key.endsWith(".png") ? "image/png" : key.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    /** A small download standing in for the new version's package: a zip holding a note. */
    private static byte[] apk() {
        try {
            // The download is served with the Android package type but is only a zip holding one
            // text note, with no manifest, code or signature, so unlike an actual update package
            // Android cannot install it.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write("Update package of the stand-in shop server.\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 120x120 PNG in one colour derived from the key. */
    static byte[] png(String key) {
        int h = key.hashCode();
        int r = 96 + (h & 0x7f);
        int g = 96 + ((h >> 8) & 0x7f);
        int b = 96 + ((h >> 16) & 0x7f);
        int size = 120;
        byte[] raw = new byte[size * (1 + size * 3)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) r;
                raw[p++] = (byte) g;
                raw[p++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int len = data.length;
        out.write(len >>> 24);
        out.write(len >>> 16);
        out.write(len >>> 8);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write((int) (c >>> 24));
        out.write((int) (c >>> 16));
        out.write((int) (c >>> 8));
        out.write((int) c);
    }
}
