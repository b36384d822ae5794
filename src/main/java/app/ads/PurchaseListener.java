package app.ads;

import androidx.emoji2.text.t_2;

import com.android.billingclient.api.Purchase;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements g1.p_2, g1.b_2 {
    public final SplashScreenActivity splashActivity;

    public PurchaseListener(SplashScreenActivity splashActivity){
        this.splashActivity = splashActivity;
    }

    @Override
    public final void b(g1.j_2 billingResult, List purchases) {
        SplashScreenActivity activity = this.splashActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        Iterator iterator = purchases.iterator();

        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            Intrinsics.checkNotNull(purchase);
            // reads the static field so SplashScreenActivity is initialised
            int defaultValue = SplashScreenActivity.defaultValue;
            JSONObject json = purchase.c;
            int purchaseState = json.optInt("purchaseState", 1);

            purchaseState = purchaseState != 4 ? 1 : 2;

            if (purchaseState == 1) {
                activity.getDataPrefs().setAdsRemoved(activity.getContext(), true);
                if (AppGController.config.getInstance() != null) {
                    AppGController.isInAppPurchased = true;
                }

                if (!json.optBoolean("acknowledged", true)) {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    t_2 params = new t_2(0);
                    params.a = token;
                    PurchaseListener listener = new PurchaseListener(activity);

                    g1.c_2 billingClient = activity.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myBillingGClient");
                        throw null;
                    }
                    billingClient.a(params, listener);
                }
            }else {
                activity.getDataPrefs().setAdsRemoved(activity.getContext(), false);
                if (AppGController.config.getInstance() != null) {
                    AppGController.isInAppPurchased = false;
                }
            }
        }

        purchases.isEmpty();

    }

    @Override
    public final void c(g1.j_2 billingResult) {
        int defaultValue = SplashScreenActivity.defaultValue;
        ParentGActivity activity = this.splashActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.b;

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
