// Stand-in for the Play Billing library listener that BillingClient.queryPurchasesAsync answers on the main looper.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
