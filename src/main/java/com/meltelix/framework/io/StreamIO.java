/*
 * Copies an input stream into a file, overwriting any existing file, in 4 KB chunks. Read and
 * write errors propagate to the caller, while a failure to close the output is only logged. The
 * input stream is not closed here.
 */
package com.meltelix.framework.io;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamIO {
    private static final String TAG = "StreamIO";

    public static void writeInputStreamToFile(String filePath, InputStream stream) throws IOException {
        OutputStream output = null;
        try {
            // Opened inside try so the finally block closes it even if a write fails.
            output = new FileOutputStream(filePath);
            byte[] buffer = new byte[4 * 1024]; // or other buffer size
            int len;
            while ((len = stream.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    Log.e(TAG, ex.toString());
                }
            }
        }
    }
}
