// Stand-in for the Play Billing library client. DEFAULT UNPAID: startConnection answers 3 (billing
// unavailable), and the client is ready only from a setup answered 0 until endConnection; purchase and
// product-details queries, acknowledge and consume answer 6 (error) with empty lists; launchBillingFlow
// returns 3. Every listener is answered on the main looper. Only a test's own call to StubConfig changes
// these answers (see StubConfig).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public void startConnection(BillingClientStateListener listener) {
        int setupCode = StubConfig.setupCode;
        this.mainHandler.post(() -> {
            this.ready = setupCode == BillingResponseCode.OK;
            listener.onBillingSetupFinished(result(setupCode));
        });
    }

    public boolean isReady() {
        return this.ready;
    }

    public void endConnection() {
        this.ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        int queryCode = StubConfig.queryCode;
        List<Purchase> purchases = new ArrayList<>();
        if (queryCode == BillingResponseCode.OK) {
            purchases.addAll(StubConfig.ownedPurchases);
        }
        this.mainHandler.post(() -> listener.onQueryPurchasesResponse(result(queryCode), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        int queryCode = StubConfig.queryCode;
        List<ProductDetails> details = new ArrayList<>();
        if (queryCode == BillingResponseCode.OK) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId));
            }
        }
        this.mainHandler.post(() -> listener.onProductDetailsResponse(result(queryCode), details));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int acknowledgeCode = StubConfig.acknowledgeCode;
        this.mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(acknowledgeCode)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int consumeCode = StubConfig.consumeCode;
        this.mainHandler.post(() -> listener.onConsumeResponse(result(consumeCode), params.purchaseToken));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int launchCode = StubConfig.launchCode;
        if (launchCode == BillingResponseCode.OK && this.purchasesUpdatedListener != null) {
            List<Purchase> purchases = new ArrayList<>(StubConfig.launchPurchases);
            this.mainHandler.post(() -> this.purchasesUpdatedListener.onPurchasesUpdated(result(launchCode), purchases));
        }
        return result(launchCode);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(this.listener);
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }

    public @interface BillingResponseCode {
        int OK = 0;
    }
}
