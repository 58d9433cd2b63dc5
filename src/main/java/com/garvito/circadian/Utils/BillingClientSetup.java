package com.garvito.circadian.Utils;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the Play Billing client for a screen that takes the purchase updates itself.
 */
public class BillingClientSetup {

    /**
     * A new client on every call, so that each caller's own listener gets its purchase updates.
     */
    public static BillingClient getInstance(Context context, PurchasesUpdatedListener listener) {
        // The library requires pending purchases to be enabled before build; the caller still has
        // to call startConnection.
        return BillingClient.newBuilder(context).enablePendingPurchases().setListener(listener).build();
    }
}
