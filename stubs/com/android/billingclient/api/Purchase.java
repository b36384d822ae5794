// Stand-in for the Play Billing library purchase, read from its JSON: purchaseState 4 is pending
// (getPurchaseState() 2), any other or none is purchased (1); acknowledged (missing reads as true);
// purchaseToken.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public int getPurchaseState() {
        return this.json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return this.json.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return this.json.optString("purchaseToken", null);
    }

    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
