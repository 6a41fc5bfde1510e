package com.meltelix.agent.widget.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Told when the scanner has read a code.
 */
public interface OnScannerCompletionListener {
    /**
     * @param rawResult    what ZXing read
     * @param parsedResult the same, parsed into a URI, ISBN, product or text result
     * @param barcode      a picture of the code, or null when no thumbnail was made
     */
    void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
