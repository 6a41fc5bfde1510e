/*
 * Wraps another OkHttp request body to report upload progress. Type and length come from the
 * wrapped body; writeTo sends its bytes through a ForwardingSink that adds each chunk to a running
 * total and passes a percentage to the listener.
 */
package com.meltelix.framework.network;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import com.meltelix.framework.util.LogUtil;

import java.io.IOException;


/**
 * 上传文件的 进度提醒
 */
public class CountingRequestBody extends RequestBody {

    private RequestBody delegate;
    protected OnNetworkReceivedListener listener;

    private ProgressSink countingSink;

    public CountingRequestBody(RequestBody delegate, OnNetworkReceivedListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        // An IOException from the wrapped body becomes a length of -1.
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new sink on each writeTo, so the byte total starts at zero again if the body is
        // written twice.
        countingSink = new ProgressSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // Flushing pushes the buffered tail through ProgressSink so the last chunk is counted
        // before writeTo returns.
        bufferedSink.flush();
    }

    final class ProgressSink extends ForwardingSink {
        private long bytesWritten = 0;

        ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;

            // For example 512 of 2048 bytes gives 25; the length is asked again for every chunk.
            int progress = (int)((bytesWritten * 100) / contentLength());

            LogUtil.v("LFNetworkManager", "write: progress" + progress);
            // A progress of 0 is reported as -1.
            listener.onRequestProcess(progress > 0 ? progress : -1);

        }
    }
}
