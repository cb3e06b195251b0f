// Stand-in for Play Billing's SkuDetailsParams: the products asked about.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

    private final List<String> mSkusList;

    private SkuDetailsParams(List<String> skusList) {
        mSkusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return mSkusList;
    }

    public static class Builder {
        private List<String> mSkusList;

        public Builder setSkusList(List<String> skusList) {
            mSkusList = skusList;
            return this;
        }

        /**
         * The type is ignored in this stub, while Play Billing keeps it to pick in-app or
         * subscription products.
         */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(mSkusList);
        }
    }
}
