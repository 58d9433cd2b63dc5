// Stand-in for Play Billing's BillingClient (com.android.billingclient.api, 3.x calls): there is no
// Play Store here, so it answers as for a user who has paid nothing. Setup succeeds, no purchases
// are held, and a purchase flow ends USER_CANCELED without a purchase. Only a test can give it
// purchases, through setPurchasesForTest; the app never calls that. Answers come on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Map<String, List<Purchase>> heldPurchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: from now on the store holds these purchases of the type (SkuType.INAPP or
     * SkuType.SUBS), in every client; with none given it holds none of that type again. They stay
     * for the whole process, so a test that sets them clears them after.
     */
    public static void setPurchasesForTest(String skuType, Purchase... purchases) {
        heldPurchases.put(skuType, Arrays.asList(purchases));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> held = heldPurchases.get(skuType);
        return new Purchase.PurchasesResult(held == null ? new ArrayList<>() : new ArrayList<>(held));
    }

    /** Details for every sku asked for; nothing about them is read but the sku. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            details.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * The flow starts, then ends without a purchase: USER_CANCELED, or ITEM_ALREADY_OWNED when a
     * test has given a purchase of that sku (as the store answers for an owned item).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = BillingResponseCode.USER_CANCELED;
        for (List<Purchase> held : heldPurchases.values()) {
            for (Purchase purchase : held) {
                if (purchase.getSku().equals(params.skuDetails.sku)) {
                    code = BillingResponseCode.ITEM_ALREADY_OWNED;
                }
            }
        }
        BillingResult result = new BillingResult(code);
        mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        /**
         * Does nothing here; Play Billing's build() throws unless this was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // A null listener is accepted here; Play Billing's build() throws without one.
            return new BillingClient(listener);
        }
    }
}
