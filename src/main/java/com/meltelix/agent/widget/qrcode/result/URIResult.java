/*
 * Keeps the URI and title from a ZXing URIParsedResult in final fields set by the constructor. The
 * title is whatever the parser found and may be absent.
 */
package com.meltelix.agent.widget.qrcode.result;

import com.google.zxing.client.result.URIParsedResult;

import unnamed.BaseResult;

/**
 * Meta-data for a scanned URI
 */
public class URIResult extends BaseResult {

    private final String uri;
    private final String title;

    public URIResult(URIParsedResult uriParsedResult) {
        this.uri = uriParsedResult.getURI();
        this.title = uriParsedResult.getTitle();
    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

}
