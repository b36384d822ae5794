package app.handlers;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;

import g1.j_2;
import g1.o_2;
import g1.p_2;
import g1.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingCallbacks implements p_2, q_2, g1.b_2 {
    public final MainActivity activity;

    public BillingCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override // g1.q_2
    public final void b(j_2 billingResult, List list) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        i6.a_2.i(list, "purchases");
        for (Purchase purchase : (List<Purchase>) list) {
            i6.a_2.f(purchase);
            mainActivity.purchase = purchase;
            mainActivity.handlePurchase(purchase);
        }
    }

    @Override // g1.p_2
    public final void a(j_2 billingResult, List list) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        if (billingResult.b == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                i6.a_2.f(purchase);
                mainActivity.purchase = purchase;
                mainActivity.handlePurchase(purchase);
            }
        } else if (billingResult.b == 7) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
            if (AppGController.config.getController() != null) {
                AppGController.isInAppPurchased = true;
            }
            mainActivity.updateUpgradeViews();
        }
    }

    @Override // g1.b_2
    public final void c(j_2 billingResult) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        if (billingResult.b == 0) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
            if (AppGController.config.getController() != null) {
                AppGController.isInAppPurchased = true;
            }
            mainActivity.updateUpgradeViews();
        } else if (billingResult.b == 7) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
            if (AppGController.config.getController() != null) {
                AppGController.isInAppPurchased = true;
            }
            mainActivity.updateUpgradeViews();
        }
        if (billingResult.b == 12) {
            Toast.makeText(mainActivity.getContext(), "Network Error....", 0).show();
        }
    }

    public final void onConsumeResponse(j_2 billingResult, String token) {
        int initFlag = MainActivity.INIT_FLAG;
        MainActivity mainActivity = this.activity;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        i6.a_2.i(token, "<anonymous parameter 1>");
        if (billingResult.b == 0) {
            mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), false);
            if (AppGController.config.getController() != null) {
                AppGController.isInAppPurchased = false;
            }
            mainActivity.updateUpgradeViews();
        }
    }

    public final void checkRemoveAdsProduct(j_2 billingResult, ArrayList arrayList) {
        MainActivity mainActivity = this.activity;
        int initFlag = MainActivity.INIT_FLAG;
        i6.a_2.i(mainActivity, "this$0");
        i6.a_2.i(billingResult, "billingResult");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            o_2 details = (o_2) it.next();
            if (i6.a_2.a(details.c, "remove_ads")) {
                mainActivity.billingDetails = details;
                int responseCode = billingResult.b;
                if (responseCode != 0) {
                    if (responseCode != 7) {
                        continue;
                    } else {
                        mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
                        if (AppGController.config.getController() != null) {
                            AppGController.isInAppPurchased = true;
                        }
                        mainActivity.updateUpgradeViews();
                    }
                }
            }
        }
    }
}
