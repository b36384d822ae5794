// Stand-in for the Play Billing library listener that BillingClient.acknowledgePurchase answers on the main looper.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
