/*
 * Reads a file fully into a byte array through a 4 KB buffer. A null path or any IOException,
 * including a missing file, gives null, while an empty file gives an empty array.
 */
package com.meltelix.framework.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Whole-file reads into memory.
 */
public class ByteIO {
    private static final String TAG = "ByteIO";

    /**
     * All bytes of the file at filePath, or null when it cannot be read.
     */
    public static byte[] readByteFromFile(String filePath) {
        if (filePath == null) {
            return null;
        }
        InputStream input = null;
        try {
            input = new FileInputStream(filePath);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4 * 1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            return output.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return null;
        } finally {
            // Closes the stream on every path, also after a return; input is still null when the
            // file could not be opened, and closeAll skips null entries.
            IOUtil.closeAll(input);
        }
    }
}
