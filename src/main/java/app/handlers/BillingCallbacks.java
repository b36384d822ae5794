/*
 * Receives every Play Billing callback for one MainActivity and turns each result into the app's
 * ads-removed state. Purchase query and update results hand each Purchase to the activity, storing
 * it in activity.purchase first. Acknowledge, update and product-details results that grant
 * removal write adsRemoved true to DataPrefs, set the static AppGController.isInAppPurchased flag
 * and refresh the upgrade views. A successful consume writes false through the same three steps.
 * The stored preference, the static flag and the views change together, so each grant or revoke
 * path repeats all three.
 */
package app.handlers;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingCallbacks implements PurchasesUpdatedListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener, ProductDetailsResponseListener {
    /**
     * Activity whose fields, preferences and views every callback reads and updates; it is set
     * once in the constructor.
     */
    public final MainActivity activity;

    public BillingCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override // g1.q_2
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        i6.a_2.i(list, "purchases");
        // The response code is not checked here, so every listed purchase is handled. An empty
        // list changes nothing and never clears an earlier grant. Each purchase overwrites
        // activity.purchase, so after the loop it holds the last one.
        for (Purchase purchase : (List<Purchase>) list) {
            i6.a_2.f(purchase);
            mainActivity.purchase = purchase;
            mainActivity.handlePurchase(purchase);
        }
    }

    @Override // g1.p_2
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        // Purchases are handled only for code 0 with a non-null list. Code 7 grants removal
        // directly, without a Purchase object, and any other code leaves state unchanged.
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                i6.a_2.f(purchase);
                mainActivity.purchase = purchase;
                mainActivity.handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == 7) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
            // The static flag is set only when the controller's instance exists, while the
            // preference is written either way.
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = true;
            }
            mainActivity.updateUpgradeViews();
        }
    }

    @Override // g1.b_2
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        // Codes 0 and 7 take identical grant steps, and no code revokes here.
        if (billingResult.getResponseCode() == 0) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = true;
            }
            mainActivity.updateUpgradeViews();
        } else if (billingResult.getResponseCode() == 7) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = true;
            }
            mainActivity.updateUpgradeViews();
        }
        // This check is separate from the chain above; code 12 shows a short toast and leaves
        // stored state untouched.
        if (billingResult.getResponseCode() == 12) {
            Toast.makeText(mainActivity.getContext(), "Network Error....", 0).show();
        }
    }

    public final void onConsumeResponse(BillingResult billingResult, String token) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        i6.a_2.i(token, "<anonymous parameter 1>");
        // Only a successful consume revokes: it writes adsRemoved false, clears the static flag
        // and refreshes the views, the reverse of the grant path.
        if (billingResult.getResponseCode() == 0) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), false);
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = false;
            }
            mainActivity.updateUpgradeViews();
        }
    }

    public final void onProductDetailsResponse(BillingResult billingResult, List arrayList) {
        MainActivity mainActivity = this.activity;
        int initFlag = MainActivity.INIT_FLAG;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails details = (ProductDetails) it.next();
            // Only the product with id remove_ads is kept in activity.billingDetails. It is stored
            // before the response code is read, so it is saved whatever the code is.
            if (i6.a_2.a(details.getProductId(), "remove_ads")) {
                mainActivity.billingDetails = details;
                int responseCode = billingResult.getResponseCode();
                // Code 0 stores the details and does nothing more, code 7 also grants removal, and
                // every other code moves on to the next product.
                if (responseCode != 0) {
                    if (responseCode != 7) {
                        continue;
                    } else {
                        mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
                        if (AppGController.config.getInstance() != null) {
                            AppGController.isInAppPurchased = true;
                        }
                        mainActivity.updateUpgradeViews();
                    }
                }
            }
        }
    }
}
