/*
 * Encodes text into a QR bit matrix with ZXing and paints each module black or white into an ARGB
 * bitmap. getShareBitmap only turns the 220dp share size into pixels before calling createQRCode.
 */
package com.meltelix.agent.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes for sharing.
 */
public class QRCodeUtil {

    /** Side of the shared code in dp. */
    private static final int SHARE_SIZE_DP = 220;

    /**
     * A square black-on-white QR bitmap of the content, 220dp wide; null when the content is empty
     * or too long for a QR code.
     */
    public static Bitmap getShareBitmap(Context context, String content) {
        // Rounded to pixels; for example, 220dp at density 3 gives 660 px.
        int size = ScreenUtil.dip2px(context, SHARE_SIZE_DP);
        return createQRCode(content, size);
    }

    public static Bitmap createQRCode(String content, int size) {
        if (content == null || content.length() == 0 || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // A one-module quiet zone leaves more of the size to the code than ZXing's default margin
        // of four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer scales the code up to the requested size, so width and height equal size
            // unless the code needs more modules than that.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Row-major layout: pixel (x, y) sits at y * width + x, which matches the stride
                // passed to setPixels.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
