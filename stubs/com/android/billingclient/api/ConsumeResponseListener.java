// Stand-in for Play Billing's ConsumeResponseListener (com.android.billingclient.api). The app
// implements it but never consumes, so nothing calls it.
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
