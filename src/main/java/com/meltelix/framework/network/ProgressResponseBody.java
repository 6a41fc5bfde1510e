package com.meltelix.framework.network;

import unnamed.BufferUtil;
import unnamed.BufferedSource;
import unnamed.MediaType;
import unnamed.ProgressForwardingSource;
import unnamed.RawSource;
import unnamed.ResponseBody;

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
        if (bufferedSource == null) {
            bufferedSource = BufferUtil.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private RawSource source(RawSource source) {
        return new ProgressForwardingSource(this, source);
    }
}
