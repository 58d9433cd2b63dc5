// Stand-in for Play Billing's SkuDetailsResponseListener (com.android.billingclient.api).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
