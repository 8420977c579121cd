/*
 * Draws a picture that depends only on the prompt, size, seed, index and watermark flag, so the
 * same image URL always yields the same bytes, and encodes it as an uncompressed-filter RGB PNG.
 */
package aski.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Part of the local server: draws the pictures it serves and writes them as PNG (no AWT needed). A
 * picture is computed from the prompt, the size, the seed and its index in the batch: a gradient in
 * colours taken from the prompt and seed, with one disc per word of the prompt. The watermark variant
 * adds light diagonal stripes over its lower fifth.
 */
final class Png {
    private Png() {
    }

    static byte[] draw(String prompt, int width, int height, long seed, int index, boolean watermark) {
        long mix = seed * 0x9E3779B97F4A7C15L + index * 0xC2B2AE3D27D4EB4FL;
        for (byte b : prompt.getBytes(StandardCharsets.UTF_8)) {
            mix = (mix ^ (b & 0xff)) * 0x100000001B3L;
        }
        Random random = new Random(mix);
        int[] from = {random.nextInt(256), random.nextInt(256), random.nextInt(256)};
        int[] to = {random.nextInt(256), random.nextInt(256), random.nextInt(256)};
        int[] rgb = new int[width * height * 3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float t = (x + y) / (float) (width + height - 2);
                int at = (y * width + x) * 3;
                for (int c = 0; c < 3; c++) {
                    rgb[at + c] = Math.round(from[c] + (to[c] - from[c]) * t);
                }
            }
        }
        String trimmed = prompt.trim();
        int discs = Math.max(1, Math.min(12, trimmed.isEmpty() ? 1 : trimmed.split("\\s+").length));
        for (int d = 0; d < discs; d++) {
            int cx = random.nextInt(width);
            int cy = random.nextInt(height);
            int radius = Math.max(4, Math.min(width, height) / 12 + random.nextInt(Math.max(1, Math.min(width, height) / 5)));
            int[] colour = {random.nextInt(256), random.nextInt(256), random.nextInt(256)};
            for (int y = Math.max(0, cy - radius); y < Math.min(height, cy + radius + 1); y++) {
                for (int x = Math.max(0, cx - radius); x < Math.min(width, cx + radius + 1); x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius) {
                        blend(rgb, (y * width + x) * 3, colour, 0.7f);
                    }
                }
            }
        }
        if (watermark) {
            int[] white = {255, 255, 255};
            for (int y = height * 4 / 5; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (((x + y) / 12) % 2 == 0) {
                        blend(rgb, (y * width + x) * 3, white, 0.55f);
                    }
                }
            }
        }
        return encode(rgb, width, height);
    }

    private static void blend(int[] rgb, int at, int[] colour, float alpha) {
        for (int c = 0; c < 3; c++) {
            rgb[at + c] = Math.round(rgb[at + c] * (1 - alpha) + colour[c] * alpha);
        }
    }

    /** An 8-bit RGB PNG: signature, IHDR, one IDAT of unfiltered rows, IEND. */
    private static byte[] encode(int[] rgb, int width, int height) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + width * 3];
                for (int y = 0; y < height; y++) {
                    row[0] = 0;
                    for (int i = 0; i < width * 3; i++) {
                        row[1 + i] = (byte) rgb[y * width * 3 + i];
                    }
                    deflate.write(row);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
