/*
 * Captures a scanned product code from a ZXing ProductParsedResult into two final fields at
 * construction: the product ID as parsed and the normalized form the library supplies. The getters
 * return these stored values, so later reads never consult the parsed result again.
 */
package com.meltelix.agent.widget.qrcode.result;

import com.google.zxing.client.result.ProductParsedResult;

import unnamed.BaseResult;

/**
 * Meta-data for a scanned product
 */
public class ProductResult extends BaseResult {

    private final String productID;
    private final String normalizedProductID;

    public ProductResult(ProductParsedResult productParsedResult) {
        this.productID = productParsedResult.getProductID();
        this.normalizedProductID = productParsedResult.getNormalizedProductID();
    }

    public String getProductID() {
        return productID;
    }

    public String getNormalizedProductID() {
        return normalizedProductID;
    }

}
