/*
 * Holds the text and optional language of a ZXing TextParsedResult, both copied into final fields
 * when the object is built. The getters only return those stored values, which may be null.
 */
package com.meltelix.agent.widget.qrcode.result;

import com.google.zxing.client.result.TextParsedResult;

import unnamed.BaseResult;

/**
 * Meta-data for a scanned plain text
 */
public class TextResult extends BaseResult {

    private final String text;
    private final String language;

    public TextResult(TextParsedResult textParsedResult) {
        this.text = textParsedResult.getText();
        this.language = textParsedResult.getLanguage();
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }

}
