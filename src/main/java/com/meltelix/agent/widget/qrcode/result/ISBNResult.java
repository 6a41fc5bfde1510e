/*
 * Captures the ISBN string from a ZXing ISBNParsedResult once, at construction, into a final field
 * that the getter returns unchanged.
 */
package com.meltelix.agent.widget.qrcode.result;

import com.google.zxing.client.result.ISBNParsedResult;

import unnamed.BaseResult;

/**
 * Meta-data for a scanned ISBN
 */
public class ISBNResult extends BaseResult {

    private final String isbn;

    public ISBNResult(ISBNParsedResult isbnParsedResult) {
        this.isbn = isbnParsedResult.getISBN();
    }

    public String getISBN() {
        return isbn;
    }

}
