// Stand-in for Play Billing's PurchaseHistoryRecord (com.android.billingclient.api): only named in
// the app's PurchaseHistoryResponseListener, never made.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {

    private PurchaseHistoryRecord() {
    }
}
