// Stand-in for Play Billing's SkuDetails: a product and its price.
package com.android.billingclient.api;

public class SkuDetails {

    private final String mSku;
    private final long mPriceAmountMicros;

    SkuDetails(String sku, long priceAmountMicros) {
        mSku = sku;
        mPriceAmountMicros = priceAmountMicros;
    }

    public String getSku() {
        return mSku;
    }

    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }
}
