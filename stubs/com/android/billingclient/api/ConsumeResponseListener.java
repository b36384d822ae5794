// Stand-in for the Play Billing library listener that BillingClient.consumeAsync answers on the main looper.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
