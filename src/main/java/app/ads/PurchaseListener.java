/*
 * Restores the ads-removed state from the purchases query and acknowledges purchases that need it.
 * Each purchase writes the state to prefs and, when a config instance exists, to the shared
 * purchased flag. Completed purchases that are unacknowledged get acknowledged with a fresh
 * listener, whose response writes the same state. An empty list leaves everything unchanged.
 */
package app.ads;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements PurchasesResponseListener, AcknowledgePurchaseResponseListener {
    public final SplashScreenActivity splashActivity;

    public PurchaseListener(SplashScreenActivity splashActivity){
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        SplashScreenActivity activity = this.splashActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The query result code is not checked; only the list is used.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        Iterator iterator = purchases.iterator();

        // Each purchase overwrites the state, so the last one wins: purchased then pending ends
        // with ads not removed.
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            Intrinsics.checkNotNull(purchase);
            // reads the static field so SplashScreenActivity is initialised
            int defaultValue = SplashScreenActivity.defaultValue;
            int purchaseState = purchase.getPurchaseState();


            // 1 is PurchaseState.PURCHASED; pending and unspecified states count as not owned.
            if (purchaseState == 1) {
                activity.getDataPrefs().setAdsRemoved(activity.getContext(), true);
                if (AppGController.config.getInstance() != null) {
                    AppGController.isInAppPurchased = true;
                }

                // Only unacknowledged purchases are acknowledged; already acknowledged ones just
                // set the state.
                if (!purchase.isAcknowledged()) {
                    String token = purchase.getPurchaseToken();
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                    // A new instance receives the acknowledgement response; it needs only the
                    // splash activity.
                    PurchaseListener listener = new PurchaseListener(activity);

                    BillingClient billingClient = activity.billingClient;
                    // A null client always throws here, ending the loop before later purchases are
                    // processed.
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myBillingGClient");
                        throw null;
                    }
                    billingClient.acknowledgePurchase(params, listener);
                }
            }else {
                // A purchase that is not completed clears prefs and, when a config instance
                // exists, the shared flag.
                activity.getDataPrefs().setAdsRemoved(activity.getContext(), false);
                if (AppGController.config.getInstance() != null) {
                    AppGController.isInAppPurchased = false;
                }
            }
        }

        purchases.isEmpty();

    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int defaultValue = SplashScreenActivity.defaultValue;
        ParentGActivity activity = this.splashActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();

        // OK (0) and ITEM_ALREADY_OWNED (7) both mark ads removed; other codes keep the state set
        // by the query.
        if (responseCode == 0) {
            activity.getDataPrefs().setAdsRemoved(activity.getContext(), true);
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = true;
            }
        } else if (responseCode == 7) {
            activity.getDataPrefs().setAdsRemoved(activity.getContext(), true);
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = true;
            }
        }



        }
    }
