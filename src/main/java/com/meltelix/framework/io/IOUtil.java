package com.meltelix.framework.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Quiet closing of streams.
 */
public class IOUtil {

    /**
     * Closes each non-null stream in order; a failure to close one does not stop the rest.
     */
    public static void closeAll(Closeable... closeables) {
        // A null varargs array is allowed and does nothing.
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                // A close failure is only printed, so the loop goes on to the remaining streams.
                e.printStackTrace();
            }
        }
    }
}
