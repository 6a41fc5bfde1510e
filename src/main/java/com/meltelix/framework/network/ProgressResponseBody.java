/*
 * Wraps an OkHttp response body so that reads go through a ProgressForwardingSource, which is
 * given this body and so its public listener for download progress. Content type and length come
 * straight from the wrapped body. The buffered source is built on the first source call and then
 * reused.
 */
package com.meltelix.framework.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import unnamed.ProgressForwardingSource;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;

    public final OnNetworkReceivedListener listener;

    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody,OnNetworkReceivedListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The buffer is cached so that repeated source calls share one buffer and read position,
        // instead of making new wrappers that would split the bytes between them.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ProgressForwardingSource(this, source);
    }
}
