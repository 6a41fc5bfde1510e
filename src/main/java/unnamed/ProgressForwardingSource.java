/*
 * Wraps the body's source and adds up the bytes each read call returns. After each read it reports
 * a percentage of contentLength to the body's listener, but only when that length is known and
 * positive.
 */
package unnamed;

import com.meltelix.framework.network.ProgressResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Counts the bytes read from an answer body and reports the percentage to the body's listener.
 */
public class ProgressForwardingSource extends ForwardingSource {
    final ProgressResponseBody body;
    long totalBytesRead = 0L;

    public ProgressForwardingSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // A -1 read (end of stream) adds nothing, so the total never goes down.
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        long length = body.contentLength();
        // An unknown or zero length is skipped, which also avoids dividing by zero.
        if (length > 0 && body.listener != null) {
            // For example, 512 of 2048 bytes gives 25; the long product is cast to int only after
            // the division.
            body.listener.onResponseProcess((int) (totalBytesRead * 100 / length));
        }
        return bytesRead;
    }
}
