// Stand-in for Play Billing's PurchaseHistoryResponseListener (com.android.billingclient.api). The
// app implements it but never asks for the history, so nothing calls it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {

    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
