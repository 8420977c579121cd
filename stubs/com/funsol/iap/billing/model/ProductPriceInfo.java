package com.funsol.iap.billing.model;

/**
 * Stand-in for the billing helper library's ProductPriceInfo (not served here): a product's price text.
 */
public class ProductPriceInfo {
    private final String productId;
    private final String price;

    public ProductPriceInfo(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return productId + " " + price;
    }
}
