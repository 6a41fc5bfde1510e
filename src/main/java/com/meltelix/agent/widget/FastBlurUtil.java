package com.meltelix.agent.widget;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in software: three passes of a horizontal and a vertical box blur, which comes
 * close to a Gaussian blur of the given radius.
 */
public class FastBlurUtil {

    /**
     * @param canReuseInBitmap blur sentBitmap itself when it is mutable; otherwise a copy is made
     * @return the blurred bitmap, or null when radius is below 1
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        // A copy leaves sentBitmap untouched; callers must use the returned bitmap.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
                : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two full-size int arrays, e.g. 4 MB each for a 1000x1000 bitmap.
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Three boxes of radius r come close to one Gaussian, so r is a third of radius, at least
        // 1; e.g. radius 2 gives r 1, a window of 3.
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            // The horizontal pass writes into buffer and the vertical pass reads it back into
            // pixels, so pixels holds the result after each round.
            boxBlur(pixels, buffer, w, h, r, true);
            boxBlur(buffer, pixels, w, h, r, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box blur pass from src into dst along rows (horizontal) or columns. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            // Fills the window sum for position 0 with 2r + 1 samples, the edge pixel repeated.
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, length), w, horizontal)];
                // >>> keeps alpha unsigned; >> would turn values above 127 negative.
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
            }
            int div = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                // Each sum divided by div stays within 0 to 255, so no masking is needed.
                dst[index(line, i, w, horizontal)] = (a / div) << 24 | (red / div) << 16 | (green / div) << 8 | (blue / div);
                // Slides the window one step: drop the left sample, add the next one past the
                // right end.
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                green += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                blue += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        // Edge pixels repeat past the border, so edges don't fade toward transparent.
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        // A column steps by w through the row-major array.
        return horizontal ? line * w + i : i * w + line;
    }
}
