package app.ads;

import android.util.Log;

import androidx.emoji2.text.t_2;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.google.android.gms.internal.play_billing.J_2;

import g1.s_2;
import g1.w_2;
import g1.y_2;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.BillingCallbacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingConnectionListener implements g1.d_2 {


    public final int kind;
    public final ParentGActivity activity;

    public BillingConnectionListener(ParentGActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }


    public final void a(g1.j_2 billingResult)
    {
        switch (this.kind)
        {

            case 0:
            {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");

                if (billingResult.b == 0)
                {
                    SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.activity;

                    g1.c_2 billingClient = splashScreenActivity.billingClient;
                    if (billingClient != null)
                    {
                        t_2 params = new t_2(0);
                        params.a = "inapp";
                        billingClient.c(new g1.k_2(params), new PurchaseListener(splashScreenActivity));
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("myBillingGClient");
                        throw null;
                    }
                }
                break;
            }
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                int responseCode = billingResult.b;

                if (responseCode == 0)
                {
                    Log.d("RemovedAd", "Connected " + 0);

                    MainActivity mainActivity = (MainActivity)this.activity;
                    mainActivity.getClass();

                    R4.p_2 product = new R4.p_2();
                    product.a = "remove_ads";
                    product.b = "inapp";
                    List productList = J_2.m(new g1.r_2(product));

                    a4.d_2 params = new a4.d_2(11, 0);
                    if (productList.isEmpty())
                    {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    Set productTypes = new HashSet();
                    for (g1.r_2 p : (List<g1.r_2>) productList) {
                        if (!"play_pass_subs".equals(p.b)) {
                            productTypes.add(p.b);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    params.b = com.google.android.gms.internal.play_billing.f_2.s(productList);

                     s_2 queryProductDetailsParams = new s_2(params);



                    g1.c_2 billingClient = mainActivity.getBillingClient();
                    BillingCallbacks listener = new BillingCallbacks(mainActivity);
                    if (!billingClient.b())
                    {
                        g1.j_2 result = y_2.j;
                        billingClient.j(w_2.a(2, 7, result));
                        listener.e(result, new ArrayList<>());
                        return;
                    } else if (!billingClient.p)
                    {
                        com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Querying product details is not supported.");
                        g1.j_2 result = y_2.o;
                        billingClient.j(w_2.a(20, 7, result));
                        listener.e(result, new ArrayList<>());
                        return;
                    } else if (billingClient.i(new g1.t_2(billingClient, queryProductDetailsParams, listener, 1), 30000L, new k.k_2(billingClient, listener, 12), billingClient.e()) == null)
                    {
                        g1.j_2 fallbackResult = billingClient.g();
                        billingClient.j(w_2.a(25, 7, fallbackResult));
                        listener.e(fallbackResult, new ArrayList<>());
                    }

                }else if (responseCode == 7)
                {
                    MainActivity mainActivity = (MainActivity)this.activity;
                    int flag = MainActivity.unusedFlag;
                    mainActivity.getDataPrefs().setAdsRemoved(mainActivity.getContext(), true);
                    if (AppGController.config.getInstance() != null) {
                        AppGController.isInAppPurchased = true;
                    }
                    mainActivity.updateUpgradeViews();
                }

        }
    }
}
