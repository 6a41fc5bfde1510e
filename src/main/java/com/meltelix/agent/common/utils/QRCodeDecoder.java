package com.meltelix.agent.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.meltelix.framework.io.ByteIO;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the text of a QR code in a picture.
 */
public class QRCodeDecoder {

    /** Pictures are scaled down to about this many pixels a side before reading. */
    private static final int MAX_SIDE = 1024;

    /**
     * The text of the QR code in the picture file, or null when the file is no picture or holds no
     * readable code.
     */
    public static String decode(String path) {
        if (path == null) {
            return null;
        }
        // A null path or an unreadable file gives null, not an exception.
        byte[] data = ByteIO.readByteFromFile(path);
        if (data == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only width and height and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        // Halves until the longer side fits. For example, a 4000x3000 photo goes 4000, 2000, 1000,
        // so sample is 4 and the decoded bitmap is about 1000x750. A failed bounds read leaves
        // outWidth at -1, so the loop stops at 1 and the full decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        try {
            return decode(bitmap);
        } finally {
            // The bitmap is local, so its pixel memory is freed at once rather than left for the
            // collector.
            bitmap.recycle();
        }
    }

    /**
     * The text of the QR code in the bitmap, or null when none can be read.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel. After the downscale above that is at most about 1024x1024, so about 4
        // MB. Callers passing their own bitmap get no such limit.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        QRCodeReader reader = new QRCodeReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            // A second try with the other binarizer reads some pictures the first one misses.
            try {
                // Clears the reader's state before the second pass. The luminance source is only
                // read, so it is reused.
                reader.reset();
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (ReaderException again) {
                return null;
            }
        }
    }
}
