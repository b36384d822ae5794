// Stand-in for the Play Billing library product details: only the product id. The stand-in client
// makes them (only when a test sets StubConfig.queryCode to 0).
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return this.productId;
    }
}
