/*
 * Shrinks and saves photos as JPEG files. compressImg is the main path: ComputeImgOptions reads
 * only the image bounds and EXIF data, computeSize picks a sample size, and the image is decoded
 * at that reduced size. rotatingImage then turns it upright, and it is compressed into memory at
 * quality 60 and written by streamSaveToFile. The EXIF data travels from ComputeImgOptions to
 * rotatingImage through the static srcExif field, so these steps must run in that order and calls
 * from different threads can see each other's data. Other helpers write bitmaps to disk, recycle
 * them, or turn an EXIF orientation into a Matrix.
 */
package com.meltelix.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.meltelix.framework.io.IOUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;


public class BitmapUtil {

    /**
     * Set by ComputeImgOptions and read by rotatingImage on the same compression call. If reading
     * the EXIF data fails, the field keeps whatever an earlier call stored.
     */
    private static ExifInterface srcExif;

    /**
     * Holds compression settings with defaults: JPEG at quality 100, RGB_565, a 1920 size cap, and
     * size bounds of 150 * 1024 and 300 * 1024. Setters return this so calls can be chained.
     */
    public static class Builder {
        private int quality = 100;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private Bitmap.Config config = Bitmap.Config.RGB_565;
        private int width = 0;
        private int height = 0;
        private int max_width_height = 1920;
        private int min_bitmap_size = 150 * 1024;
        private int max_bitmap_size = 300 * 1024;
        private String outFilePath = null;

        public Builder setQuality(int quality) {
            // A quality outside 0..100 is silently ignored, so the previous value stays.
            if (quality >= 0 && quality <= 100) {
                this.quality = quality;
            }
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            if (compressFormat != null) {
                this.compressFormat = compressFormat;
            }
            return this;
        }

        public Builder setConfig(Bitmap.Config config) {
            if (config != null) {
                this.config = config;
            }
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMax_width_height(int max_width_height) {
            this.max_width_height = max_width_height;
            return this;
        }

        public int getQuality() {
            return quality;
        }

        public Bitmap.CompressFormat getCompressFormat() {
            return compressFormat;
        }

        public Bitmap.Config getConfig() {
            return config;
        }

        public int getWidth() {
            // A width of 0 means unset, so the cap (1920 by default) is returned instead;
            // getHeight does the same.
            if (width == 0) {
                return getMax_width_height();
            }
            return width;
        }

        public int getHeight() {
            if (height == 0) {
                return getMax_width_height();
            }
            return height;
        }

        public int getMax_width_height() {
            return max_width_height;
        }

        public int getMin_bitmap_size() {
            return min_bitmap_size;
        }


        public int getMax_bitmap_size() {
            return max_bitmap_size;
        }

        public Builder setMax_bitmap_size(int max_bitmap_size) {
            this.max_bitmap_size = max_bitmap_size;
            return this;
        }

        public Builder setMin_bitmap_size(int min_bitmap_size) {
            this.min_bitmap_size = min_bitmap_size;
            return this;
        }

        public String getOutFilePath() {
            return outFilePath;
        }

        public Builder setOutFilePath(String outFilePath) {
            this.outFilePath = outFilePath;
            return this;
        }

        public static Builder init() {
            return new Builder();
        }
    }

    private static final String MIMETYPE_JPEG = "image/jpeg";

    // 压缩照片
    public static void getSubmitString(String dir, String s) {
        // Compression runs only when the source path exists. The resulting File is discarded and
        // failures only print stack traces, so the caller gets no result.
        File file = new File(dir);
        if (file.exists()) {
            compressImg(dir, s);
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // Raw height and width of image
        // BitmapFactory.Options的 outHeight
        // 这种情况多用于获取图片宽高而又不至于将图片加载到内存中造成OOM. 如果图片无法解码, 为-1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        // With outWidth 4000, outHeight 3000 and a request of 1000x1000, width is larger, so the
        // result is round(3000/1000) = 3. If decoding failed, both sizes are -1 and 1 is returned
        // for any positive request.
        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * 回收图片
     *
     * @param bitmap
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already-recycled bitmaps are skipped. A garbage collection is requested right
        // after recycling.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
    }

    public static void outputImage(final String pathName, final Bitmap bt,
                                   final int quality) {
        // Null bitmaps are dropped here; the four-argument overload needs a non-null bitmap.
        if (bt != null) {
            outputImage(pathName, bt, quality, Bitmap.CompressFormat.JPEG);
        }
    }

    public static void outputImage(final String pathName, final Bitmap bt,
                                   final int quality, final Bitmap.CompressFormat compressFormat) {
        BufferedOutputStream out = null;
        FileOutputStream outputStream = null;
        try {
            // Any existing file is deleted before a new stream is opened on the path. An
            // IOException is only printed, and both streams are always closed in finally.
            FileUtil.deleteFile(pathName);
            outputStream = new FileOutputStream(pathName);
            out = new BufferedOutputStream(outputStream);
            bt.compress(compressFormat, quality, out);
            out.flush();
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeAll(out, outputStream);
        }

    }

    public static void saveBitmapToFile(Bitmap dBitmap, String path) {
        FileUtil.deleteFile(path);
        FileOutputStream outputStream = null;
        BufferedOutputStream out = null;
        try {
            outputStream = new FileOutputStream(path);
            out = new BufferedOutputStream(outputStream);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // The format and quality are fixed at JPEG, quality 100, whatever the caller wants.
            dBitmap.compress(format, 100, out);

            out.flush();
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtil.closeAll(out, outputStream);
        }

    }

    private static int computeSize(int srcWidth, int srcHeight) {
        // Odd sizes are first raised to even, so a long side of 1663 becomes 1664 and moves into
        // the sample-size-2 band.
        srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
        srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;

        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        float scale = ((float) shortSide / longSide);
        // 规范尺寸
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide >= 1664 && longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                // Reached for a long side of 10240 or more, and also for exactly 4990, which no
                // earlier band includes: 4990 / 1280 gives 3.
                int result = longSide / 1280;
                return result == 0 ? 1 : result;
            }

        }
        // ≈0.5625,限定
        else if (scale <= 0.5625 && scale > 0.5) {
            // ( > 1280)缩小1280,( < 1280) 不变
            int result = longSide / 1280;
            return result == 0 ? 1 : result;
        }
        // 尺寸规范,比例失衡
        else {
            // longSide / (1280 / scale) equals shortSide / 1280, apart from float rounding. So
            // 6000x2600 gives ceil(2600 / 1280) = 3.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    /**
     * 根据系统传递来的图片exif中的角度信息旋转图片到正方向
     *
     * @param bitmap
     *            需要旋转的图片
     * @return 旋转成功后的图片
     */
    private static Bitmap rotatingImage(Bitmap bitmap) {
        // Without EXIF data the bitmap is returned unchanged.
        if (null == srcExif) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        int orientation = srcExif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL); // 获取判断角度参数
        int rotationAngle = 0;
        // Only the three plain rotations are handled. Flips and other values leave the angle at 0,
        // but a new bitmap is still created.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotationAngle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotationAngle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotationAngle = 270;
                break;
            default:
                break;
        }
        matrix.postRotate(rotationAngle); // 图片按角度旋转
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true); // 重新生成已旋转图片
    }

    /**
     * 压缩图片
     *
     * @param srcPath
     * @param outFilePath
     * @return 压缩后的图片
     */
    public static File compressImg(String srcPath, String outFilePath) {
        // The options come back with inSampleSize already set and inJustDecodeBounds still true.
        // The flag must be cleared here or decodeFile would return no pixels.
        BitmapFactory.Options opts = ComputeImgOptions(srcPath);
        opts.inJustDecodeBounds = false;
        Bitmap bit = BitmapFactory.decodeFile(srcPath, opts);
        // A null return means the source could not be decoded, and no output file is written.
        if (bit == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This needs srcExif from the ComputeImgOptions call just above; calling it elsewhere
        // would use a stale orientation.
        bit = rotatingImage(bit); // 判断图片是否需要旋转
        bit.compress(Bitmap.CompressFormat.JPEG, 60, baos);// 进行压缩
        return streamSaveToFile(outFilePath, baos);
    }

    /**
     * 压缩后图片保存成文件
     *
     * @param outPath 新文件路径
     * @param baos    压缩后图片流
     * @return 文件
     */
    private static File streamSaveToFile(String outPath, ByteArrayOutputStream baos) {
        // The File object is returned even when writing fails, because errors are only printed.
        // The size logged afterwards still works, since a ByteArrayOutputStream keeps its contents
        // after close.
        File newFile = new File(outPath);
        try {
            FileOutputStream fos = new FileOutputStream(outPath);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            baos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtil.w(
                "tang",
                outPath + " compressed OK!" + "  the compressed size is "
                        + baos.size() / 1024 + "KB");
        return newFile;
    }

    /**
     * 根据图片大小计算压缩比例
     *
     * @param srcPath 图片路径
     * @return 压缩比例
     */
    private static BitmapFactory.Options ComputeImgOptions(String srcPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// 不加载bitmap到内存中防止oom
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in; no pixel memory
        // is allocated.
        BitmapFactory.decodeFile(srcPath, opts);

        int srcWidth = opts.outWidth;// 获取图片的原始宽度
        int srcHeight = opts.outHeight;// 获取图片原始高度

        try {
            srcExif = new ExifInterface(srcPath);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        LogUtil.d("tang", srcPath + " size : width and height :" + srcWidth + ":" + srcHeight);

        File file = new File(srcPath);
        // Shifting by 10 converts bytes to whole kilobytes, so 307200 bytes becomes 300. The value
        // is only logged.
        long l = file.length() >> 10;
        opts.inSampleSize = computeSize(srcWidth, srcHeight);
        LogUtil.w("tang", srcPath + " the original size " + l);
        LogUtil.d("tang", srcPath + " inSampleSize " + opts.inSampleSize);
        return opts;
    }

    private static int getImgOrientation(String fileName) {
        ExifInterface exifInterface;
        // ORIENTATION_UNDEFINED is 0, so a missing tag and a read failure both return 0.
        int orientation = 0;
        try {
            exifInterface = new ExifInterface(fileName);
            orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    private static Matrix getMatrixByOrientation(int oritation) {
        Matrix matrix = new Matrix();
        // NORMAL and unknown values give the identity matrix. The flip cases combine a rotation
        // with a horizontal mirror (postScale -1, 1); for example, FLIP_VERTICAL is a 180-degree
        // turn followed by a mirror.
        switch (oritation) {
            case ExifInterface.ORIENTATION_NORMAL:
                return matrix;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return matrix;
        }
        return matrix;
    }

}
