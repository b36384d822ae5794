/*
 * Reacts to the billing client finishing its connection, with kind choosing the host screen. Kind
 * 0 treats the activity as the splash screen. On success it queries owned one-time purchases, so
 * PurchaseListener can restore the ads-removed state. Any other kind treats it as the main screen.
 * On success it asks for details of the remove_ads product, handled by BillingCallbacks. When the
 * product is already owned, it records that at once and refreshes the upgrade views.
 */
package app.ads;

import android.util.Log;

import com.android.billingclient.api.BillingClient;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.android.billingclient.api.BillingClientStateListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.BillingCallbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Collections;

public final class BillingConnectionListener implements BillingClientStateListener {


    /**
     * 0 selects the splash path and every other value the main-screen path; activity must be the
     * matching subclass.
     */
    public final int kind;
    public final ParentGActivity activity;

    public BillingConnectionListener(ParentGActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }


    public final void onBillingSetupFinished(BillingResult billingResult)
    {
        switch (this.kind)
        {

            case 0:
            {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                // 0 is BillingResponseCode.OK; any other code ends this branch with no action and
                // no retry.
                if (billingResult.getResponseCode() == 0)
                {
                    SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.activity;

                    BillingClient billingClient = splashScreenActivity.billingClient;
                    if (billingClient != null)
                    {
                        // Only in-app products are queried; results and any acknowledgement go to
                        // a PurchaseListener bound to the splash activity.
                        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchaseListener(splashScreenActivity));
                    }
                    else
                    {
                        // A null client is reported as an uninitialised property, and this branch
                        // always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("myBillingGClient");
                        throw null;
                    }
                }
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                int responseCode = billingResult.getResponseCode();

                if (responseCode == 0)
                {
                    Log.d("RemovedAd", "Connected " + 0);

                    MainActivity mainActivity = (MainActivity)this.activity;
                    mainActivity.getClass();

                    // A one-element list, so only the remove_ads product is queried.
                    List productList = Collections.singletonList(QueryProductDetailsParams.Product.newBuilder().setProductId("remove_ads").setProductType(BillingClient.ProductType.INAPP).build());

                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();




                    BillingClient billingClient = mainActivity.getBillingClient();
                    BillingCallbacks listener = new BillingCallbacks(mainActivity);
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);

                }else if (responseCode == 7)
                {
                    // 7 is ITEM_ALREADY_OWNED, so ads are marked removed without querying details;
                    // codes other than 0 and 7 are ignored.
                    MainActivity mainActivity = (MainActivity)this.activity;
                    int flag = MainActivity.INIT_FLAG;
                    mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
                    // Prefs are always written, but the shared purchased flag is set only when a
                    // config instance exists.
                    if (AppGController.config.getInstance() != null) {
                        AppGController.isInAppPurchased = true;
                    }
                    mainActivity.updateUpgradeViews();
                }

        }
    }

    /**
     * Disconnection is ignored; nothing here reconnects the client.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
