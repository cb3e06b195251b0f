// Stand-in for Play Billing's BillingClient. No store exists here: nothing is purchased, a purchase
// flow ends not bought, and no product has a price. Only a test's own call (recordPurchase,
// setPrice) changes that.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static final Set<String> sPurchasedSkus = new HashSet<>();
    private static final Map<String, Long> sPriceMicros = new HashMap<>();

    private final PurchasesUpdatedListener mListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // The setup result arrives at once, before startConnection returns; Play Billing reports
        // it asynchronously.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : sPurchasedSkus) {
            purchases.add(new Purchase(sku));
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (sPriceMicros.containsKey(sku)) {
                details.add(new SkuDetails(sku, sPriceMicros.get(sku)));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        int code = sPurchasedSkus.contains(sku) ? BillingResponseCode.ITEM_ALREADY_OWNED : BillingResponseCode.USER_CANCELED;
        // Reports a cancel or already-owned result to the listener before returning and shows no
        // purchase screen; Play Billing calls back only after the user acts.
        mListener.onPurchasesUpdated(new BillingResult(code), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without any checks, whereas Play Billing's build() throws when no listener is set
         * or pending purchases were not enabled.
         */
        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    /** Test call: the store holds a purchase of this product. */
    public static void recordPurchase(String sku) {
        sPurchasedSkus.add(sku);
    }

    /** Test call: the store sells this product at this price. */
    public static void setPrice(String sku, long priceMicros) {
        sPriceMicros.put(sku, priceMicros);
    }

    public static void reset() {
        sPurchasedSkus.clear();
        sPriceMicros.clear();
    }
}
