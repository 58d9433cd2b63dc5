// Stand-in for Play Billing's BillingResult (com.android.billingclient.api): the response code of a
// call to the BillingClient stand-in.
package com.android.billingclient.api;

public class BillingResult {

    private final int responseCode;

    /**
     * Holds only the code; Play Billing's result also carries a debug message.
     */
    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
