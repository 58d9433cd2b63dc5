// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api): the product a purchase
// flow is launched for. The callers read nothing from it, so it holds only the sku.
package com.android.billingclient.api;

public class SkuDetails {

    final String sku;

    /**
     * Takes a bare sku; Play Billing's constructor takes the details' JSON.
     */
    SkuDetails(String sku) {
        this.sku = sku;
    }
}
