// Stand-in for the Play Billing library: how its stand-ins answer. DEFAULT UNPAID.
// setupCode 3 (billing unavailable); queryCode 6 (error) with empty lists for
// owned purchases and product details; acknowledgeCode and consumeCode 6; launchCode 3.
// Only a test's own call may change these (nothing in the app, no start, setting or date reads or sets them);
// reset() restores the unpaid defaults. With queryCode 0, queryPurchasesAsync answers ownedPurchases and
// queryProductDetailsAsync answers details for the products asked; with launchCode 0, the purchases
// listener hears launchPurchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StubConfig {
    public static int setupCode = 3;
    public static int queryCode = 6;
    public static int acknowledgeCode = 6;
    public static int consumeCode = 6;
    public static int launchCode = 3;
    public static final List<Purchase> ownedPurchases = new ArrayList<>();
    public static final List<Purchase> launchPurchases = new ArrayList<>();

    private StubConfig() {
    }

    public static void reset() {
        setupCode = 3;
        queryCode = 6;
        acknowledgeCode = 6;
        consumeCode = 6;
        launchCode = 3;
        ownedPurchases.clear();
        launchPurchases.clear();
    }
}
