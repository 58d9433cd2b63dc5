// Stand-in for Play Billing's AcknowledgePurchaseParams (com.android.billingclient.api): which
// purchase a BillingClient.acknowledgePurchase call is for. The stand-in store keeps no record of
// it, so the token is not held.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
