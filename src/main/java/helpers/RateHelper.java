/*
 * Launches the Play Billing purchase for the product details the activity already holds, or shows
 * a short toast when none have arrived yet.
 */
package helpers;

import android.widget.Toast;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.example.speakercleanerbrightmobi.MainActivity;

import java.util.Collections;

/**
 * The remove-ads purchase prompt.
 */
public final class RateHelper {
    public final MainActivity activity;
    public final int kind;

    public RateHelper(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Starts the purchase flow for the "remove_ads" product; until the store has answered with its
     * details, the user is told the store is not ready and nothing is charged.
     */
    public static void launch(MainActivity activity) {
        ProductDetails details = activity.billingDetails;
        if (details == null) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity.getContext(), "Store not ready", 0).show();
            return;
        }
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).build();
        // A single-element list, so the flow buys exactly this one product.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams)).build();
        // Opens the store's purchase screen over the activity. The outcome of the purchase arrives
        // later through the billing client's purchases-updated listener, not from this call.
        activity.getBillingClient().launchBillingFlow(activity, flowParams);
    }
}
