/*
 * Hosts the app's main screen: a drawer, an optional bottom bar, a fragment container, an exit
 * dialog with an optional banner ad, and a Play Billing connection whose purchase state drives the
 * shared AppGController.isInAppPurchased flag and the ads-removed preference. onCreate must look
 * up every view and build the dialog before it calls updateUpgradeViews, because that method
 * dereferences those fields. Billing results never return directly; each request passes a new
 * BillingCallbacks bound to this activity. onResume re-queries purchases whenever the screen
 * returns. Two timers schedule RatingPromptTask runs, and onDestroy cancels them and ends the
 * billing connection.
 */
package com.example.speakercleanerbrightmobi;

import app.ads.BillingConnectionListener;
import app.handlers.BillingCallbacks;
import app.handlers.MenuActionListener;
import app.handlers.RatingPromptTask;
import app.handlers.SponsoredAdListener;
import app.handlers.ExitBackCallback;

import app.ui2.HomeFragment;
import app.ui2.MusicTestFragment;
import app.ui2.RecordsFragment;
import app.ui2.TipsPagerFragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.NavigationBarView;

import helpers.RateHelper;


import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import kotlin.NotImplementedError;


/**
 * NavigationView and NavigationBarView listeners both declare onNavigationItemSelected(MenuItem),
 * so the one implementation below serves the drawer and the bottom bar alike.
 */
public final class MainActivity extends ParentGActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener, View.OnClickListener, NavigationBarView.OnItemSelectedListener {
    public static final int INIT_FLAG = 0;
    
    /**
     * Created in onCreate and added to the container only on a fresh start; menu selections create
     * new HomeFragment instances instead of reusing this one.
     */
    public HomeFragment homeFragment;
    
    /**
     * Runs RatingPromptTask with index 0 once, 30 seconds after onCreate, unless onDestroy cancels
     * it first.
     */
    public final Timer startupTimer = new Timer();
    
    /**
     * Runs RatingPromptTask with index 1 first after 2 seconds and then every 10 seconds;
     * java.util.Timer executes it on its own background thread until onDestroy cancels it.
     */
    public final Timer promoTimer = new Timer();
    /**
     * Assigned once in onCreate; getBillingClient is the checked accessor that fails while it is
     * still unset.
     */
    public BillingClient billingClient;
    public ProductDetails billingDetails;
    public Dialog exitDialog;
    public ImageView navMenuIcon;
    public DrawerLayout drawerLayout;
    public TextView sponsorText;
    public NavigationView navigationView;
    public Menu navMenu;
    public ImageView upgradeIcon;
    /**
     * consume takes its token only from this field, so it must be assigned before consume is
     * called.
     */
    public Purchase purchase;
    /**
     * Built in the constructor with this activity and the count 5; it is launched on first run and
     * from the drawer item that updateUpgradeViews hides after a purchase.
     */
    public final RateHelper rateHelper;
    public BottomNavigationView bottomNav;
    public AdView exitDialogAdView;
    public Animation animation;
    
    
    public MainActivity() {
        new ArrayList<>();
        rateHelper = new RateHelper(this, 5);
    }

    /**
     * Consumes the stored purchase; the callbacks get an error result when the client
     * is not ready or the request could not be scheduled.
     */
    public final void consume(View view) {
        // A null purchase ends the method here with an exception, before any billing request is
        // made.
        Purchase current = this.purchase;
        if (current == null) {
            i6.a_2.D("GPurchase");
            throw null;
        }
        String token = current.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        // Consumption is keyed only by the purchase token, and its outcome arrives asynchronously
        // on this new callbacks object rather than as a return value; the View argument is not
        // used.
        BillingCallbacks callbacks = new BillingCallbacks(this);
        BillingClient client = this.getBillingClient();
        client.consumeAsync(consumeParams, callbacks);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131492894);
        this.logEvent("MainActivity");
        this.loadBannerAd(this);
        // The bottom bar is not null-guarded like the other views; the listener is attached at the
        // end only when it exists in the layout.
        this.bottomNav = (BottomNavigationView) this.findViewById(2131296401);


        if (this.getSupportActionBar() != null) {
            Objects.requireNonNull(this.getSupportActionBar()).hide();
        }

        // The colour is resolved against the current theme before it is applied to the status bar.
        this.getWindow().setStatusBarColor(this.getResources().getColor(2131034690, this.getTheme()));
        
        View view = this.findViewById(2131296378);

        i6.a_2.h(view, "findViewById(...)");

        this.navMenuIcon = (ImageView) view;

        view = this.findViewById(2131296994);

        i6.a_2.h(view, "findViewById(...)");

        this.upgradeIcon = (ImageView) view;

        view = this.findViewById(2131296519);

        i6.a_2.h(view, "findViewById(...)");

        this.drawerLayout = (DrawerLayout) view;

        view = this.findViewById(2131297140);

        i6.a_2.h(view, "findViewById(...)");

        TextView headerText = (TextView) view;

        view = this.findViewById(2131296909);

        i6.a_2.h(view, "findViewById(...)");
        
        this.navigationView = (NavigationView) view;
        
        
        this.homeFragment = new HomeFragment();

        DrawerLayout drawer = this.drawerLayout;
        if (drawer == null) {
            i6.a_2.D("drawerG");
            throw null;
        }
        // Replaces the default dim shade drawn behind the open drawer with the given colour
        // resource.
        drawer.setScrimColor(this.getResources().getColor(17170445));
        startupTimer.schedule(new RatingPromptTask(this, 0), 30000L);
        // Registering with this activity as the lifecycle owner removes ExitBackCallback
        // automatically when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new ExitBackCallback(this));

        NavigationView navView = this.navigationView;
        if (navView == null) {
            i6.a_2.D("navigationGAView");
            throw null;
        }
        navView.setNavigationItemSelectedListener(this);
        navView = this.navigationView;
        if (navView == null) {
            i6.a_2.D("navigationGAView");
            throw null;
        }
        Menu menu = navView.getMenu();

        i6.a_2.f(menu);
        // navMenu must be set here, before updateUpgradeViews runs further down, because that
        // method looks up the upgrade item in this menu.
        this.navMenu = menu;

        ImageView menuIcon = this.navMenuIcon;
        if (menuIcon == null) {
            i6.a_2.D("ivNavGMenu");
            throw null;
        }
        // Each click target gets its own MenuActionListener index: 0 for this icon, 1 for the
        // upgrade icon, 2 to 4 for the dialog image buttons and 5 to 7 for the dialog text
        // options.
        menuIcon.setOnClickListener(new MenuActionListener(this, 0));

        // The rating helper launches at startup only when the stored first-run flag is set and no
        // purchase is recorded in AppGController.
        boolean firstRun = this.getDataPrefs().isFirstRun(this.getContext());

        if (!AppGController.isInAppPurchased && firstRun) {
            RateHelper rateHelper = this.rateHelper;

            rateHelper.getClass();

            RateHelper.launch(this);
        }

        BillingCallbacks callbacks = new BillingCallbacks(this);
        // Play Billing will not build a client without pending-purchase support, here enabled for
        // one-time products; purchase updates go to the BillingCallbacks listener.
        this.billingClient = BillingClient.newBuilder(this).setListener(callbacks)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The connection is set up asynchronously and reports to BillingConnectionListener with
        // index 1; onResume later queries purchases on this same client.
        this.getBillingClient().startConnection(new BillingConnectionListener(this, 1));
        // The dialog is fully built during onCreate so that updateUpgradeViews can toggle its ad
        // parts at any later point.
        this.exitDialog = new Dialog(this);
        Dialog dialog = this.exitDialog;

        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }

        // Inflated without a parent, so the dialog's views are found on dialogView itself; the
        // dialog has no content until setContentView below.
        View dialogView = View.inflate(this, 2131492926, null);
        TextView exitOption5 = dialogView.findViewById(2131297139);
        TextView exitOption7 = dialogView.findViewById(2131297147);
        TextView exitOption6 = dialogView.findViewById(2131297136);
        ImageView closeBtn = dialogView.findViewById(2131296623);
        ImageView exitBtn = dialogView.findViewById(2131296624);
        ImageView homeBtn = dialogView.findViewById(2131296622);
        View dialogChild = dialogView.findViewById(2131297146);

        i6.a_2.h(dialogChild, "findViewById(...)");

        this.sponsorText = (TextView) dialogChild;

        dialog = this.exitDialog;
        if (dialog == null) {
            i6.a_2.D("exitGDialog");
            throw null;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(17170445);
        }

        dialogChild = dialogView.findViewById(2131296377);

        i6.a_2.h(dialogChild, "findViewById(...)");

        this.exitDialogAdView = (AdView) dialogChild;
        closeBtn.setOnClickListener(new MenuActionListener(this, 2));
        exitBtn.setOnClickListener(new MenuActionListener(this, 3));
        homeBtn.setOnClickListener(new MenuActionListener(this, 4));
        // Only the unpurchased state requests a banner for the dialog and attaches
        // SponsoredAdListener; otherwise the ad view, its container and the sponsor text are set
        // to GONE (8) and no ad request is made.
        if (!AppGController.isInAppPurchased) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView bannerView = this.exitDialogAdView;
            if (bannerView == null) {
                i6.a_2.D("exitDialogAdView");
                throw null;
            }
            bannerView.loadAd(adRequest);
            bannerView = this.exitDialogAdView;
            if (bannerView == null) {
                i6.a_2.D("exitDialogAdView");
                throw null;
            }
            bannerView.setAdListener(new SponsoredAdListener(this));
        } else {
            dialogChild = this.exitDialogAdView;
            if (dialogChild == null) {
                i6.a_2.D("exitDialogAdView");
                throw null;
            }
            dialogChild.setVisibility(8);
            dialogView.findViewById(2131296453).setVisibility(8);
            dialogChild = this.sponsorText;
            if (dialogChild == null) {
                i6.a_2.D("sponGTextView");
                throw null;
            }
            dialogChild.setVisibility(8);
        }

        exitOption5.setOnClickListener(new MenuActionListener(this, 5));
        exitOption6.setOnClickListener(new MenuActionListener(this, 6));
        exitOption7.setOnClickListener(new MenuActionListener(this, 7));
        dialog = this.exitDialog;
        if (dialog == null) {
            i6.a_2.D("exitGDialog");
            throw null;
        }
        // The content must be attached before updateUpgradeViews runs, because that method finds
        // the ad container through dialog.findViewById and skips it when the lookup returns null.
        dialog.setContentView(dialogView);
        dialog = this.exitDialog;
        if (dialog == null) {
            i6.a_2.D("exitGDialog");
            throw null;
        }
        Window contentWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes;
        if (contentWindow != null) {
            attributes = contentWindow.getAttributes();
        } else {
            attributes = null;
        }

        if (attributes != null) {
            // A dialog without a window or attributes keeps its default animations.
            attributes.windowAnimations = 2131951912;
        }

        // Runs only after the upgrade icon, dialog, ad view, sponsor text and nav menu all exist;
        // calling it earlier would end in one of its null-guard exceptions.
        this.updateUpgradeViews();
        ImageView upgrade = this.upgradeIcon;
        if (upgrade == null) {
            i6.a_2.D("ivGUpgrade");
            throw null;
        }
        upgrade.setOnClickListener(new MenuActionListener(this, 1));
        Animation loadedAnimation = AnimationUtils.loadAnimation(this, 2130772022);

        i6.a_2.h(loadedAnimation, "loadAnimation(...)");
        this.animation = loadedAnimation;
        this.promoTimer.schedule(new RatingPromptTask(this, 1), 2000L, 10000L);
        // fragmentManagerG is inherited from ParentGActivity and must already be set;
        // replaceFragment uses getSupportFragmentManager instead, and both target the same
        // container.
        FragmentManager manager = this.fragmentManagerG;
        if (manager == null) {
            i6.a_2.D("fragmentASManager");
            throw null;
        }
        FragmentTransaction transaction = manager.beginTransaction();

        HomeFragment home = this.homeFragment;
        if (home == null) {
            i6.a_2.D("homeGFragment");
            throw null;
        }
        // The startup fragment is tagged "home"; fragments swapped in by replaceFragment carry no
        // tag.
        // On a recreate the fragment manager restores the fragment that was showing.
        if (savedInstanceState == null) {
            transaction.add(2131296560, home, "home");
        }
        // On a recreate the committed transaction is empty, which the fragment manager accepts.
        transaction.commit();
        BottomNavigationView navigationBar = this.bottomNav;
        if (navigationBar != null) {
            // Bottom bar selections also reach onNavigationItemSelected, so their item ids must be
            // handled there or that method throws.
            navigationBar.setOnItemSelectedListener(this);
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Timer.cancel drops all pending and repeating runs, while a run already in progress is
        // allowed to finish.
        Timer timer = this.promoTimer;

        if (timer != null) {
            timer.cancel();
        }

        timer = this.startupTimer;

        if (timer != null) {
            timer.cancel();
        }
        // Ends the billing service connection that onCreate started.
        BillingClient client = this.billingClient;
        if (client != null) {
            client.endConnection();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getBillingClient();
        BillingClient client = this.getBillingClient();

        // Owned one-time products are fetched again on every resume so the purchase state is
        // refreshed whenever the screen returns; the list arrives on a new BillingCallbacks.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new BillingCallbacks(this));
    }

    /**
     * Every billing path, including consume, onResume and handlePurchase, goes through here and
     * fails with an exception if onCreate has not yet built the client.
     */
    public final BillingClient getBillingClient() {
        BillingClient client = this.billingClient;

        if (client == null) {
            i6.a_2.D("billingGAClient");

            throw null;
        } else {
            return client;
        }
    }

    public final void replaceFragment(Fragment fragment) {
        // Requests an interstitial first, then swaps the container content; without addToBackStack
        // the back button does not restore the previous fragment.
        this.showInterstitialAd(this);
        FragmentManager manager = this.getSupportFragmentManager();

        manager.getClass();
        FragmentTransaction transaction = manager.beginTransaction();

        transaction.replace(2131296560, fragment, null);
        transaction.commit();
    }

    /**
     * Tries the store app's market URI first; if starting that activity throws, for example when
     * nothing handles the scheme, it opens the same details page over https.
     */
    public final void rateGAUs(View view) {
        try {
            this.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName())));
        } catch (Exception e) {
            this.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    /**
     * Closes the drawer before acting, then dispatches on the item id: four ids swap in a new
     * fragment, and the others open external screens or the rating helper. Any unlisted id throws
     * IllegalStateException; returning true tells the view to show the item as selected.
     */
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        DrawerLayout drawer = this.drawerLayout;

        if (drawer == null) {
            i6.a_2.D("drawerG");
            throw null;
        }
        drawer.closeDrawers();
        int id = menuItem.getItemId();
        if (id == 2131296581) {
            this.replaceFragment(new HomeFragment());
        } else if (id == 2131297040) {
            this.replaceFragment(new MusicTestFragment());
        } else if (id == 2131297111) {
            this.replaceFragment(new TipsPagerFragment());
        } else if (id == 2131296578) {
            this.replaceFragment(new RecordsFragment());
        } else if (id == 2131296973) {
            // The static ParentGActivity.showAds flag is cleared before each branch that leaves
            // for another app or web page; the rating branch does not clear it.
            ParentGActivity.showAds = false;

            try {
                // Fallback chain: the market URI first, then the https store page, then a toast if
                // neither activity can be started.
                this.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getContext().getPackageName())));
            } catch (Exception e) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.getContext().getPackageName()));

                try {
                    this.getContext().startActivity(intent);
                } catch (Exception e1) {
                    this.showToast("No app found to open play store");
                }
            }
        } else if (id == 2131296908) {
            ParentGActivity.showAds = false;

            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is a string resource, a blank line, and then the store link for
                // this package.
                intent.putExtra("android.intent.extra.TEXT", this.getString(2131886110) + "\n\n" + "https://play.google.com/store/apps/details?id=" + this.getContext().getPackageName());

                try {
                    // createChooser shows the picker each time instead of letting a remembered
                    // default app handle the share.
                    this.getContext().startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    this.showToast("No app found to start share process");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == 2131296873) {
            ParentGActivity.showAds = false;

            try {
                this.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:ExampleDev")));
            } catch (Exception e) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDev"));
                // Unlike the other fallbacks, this one checks resolveActivity before starting and
                // shows a toast when no app can open the developer page.
                if (intent.resolveActivity(this.getPackageManager()) != null) {
                    this.getContext().startActivity(intent);
                } else {
                    this.showToast("No app found to open play store");
                }
            }
        } else if (id == 2131296976) {
            // This is the same drawer item id that updateUpgradeViews hides once a purchase is
            // recorded.
            RateHelper rateHelper = this.rateHelper;

            rateHelper.getClass();

            RateHelper.launch(this);
        } else {
            if (id != 2131296907) {
                throw new IllegalStateException("Unexpected value: " + id);
            }

            ParentGActivity.showAds = false;
            // This branch opens the web page directly with ACTION_VIEW.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://sites.google.com/view/exampledev/home"));
            this.getContext().startActivity(intent);
        }
        return true;
    }
    
    @Override
    public void onClick(View view) {
        throw new NotImplementedError();
    }

    /**
     * Makes the upgrade entry points and the exit-dialog ad parts follow
     * AppGController.isInAppPurchased, reading upgradeIcon, exitDialogAdView, sponsorText,
     * exitDialog and navMenu. When purchased, the icon, ad view, sponsor text and ad container go
     * GONE and loadBannerAd runs again. When not purchased, the icon and ad view become VISIBLE
     * while the sponsor text stays GONE in both cases.
     */
    public final void updateUpgradeViews() {
        if (AppGController.isInAppPurchased) {
            ImageView icon = this.upgradeIcon;
            if (icon == null) {
                i6.a_2.D("ivGUpgrade");
                throw null;
            }
            icon.setVisibility(View.GONE);
            View target = this.exitDialogAdView;
            if (target == null) {
                i6.a_2.D("exitDialogAdView");
                throw null;
            }
            target.setVisibility(View.GONE);
            target = this.sponsorText;
            if (target == null) {
                i6.a_2.D("sponGTextView");
                throw null;
            }
            target.setVisibility(View.GONE);
            Dialog dialog = this.exitDialog;
            if (dialog == null) {
                i6.a_2.D("exitGDialog");
                throw null;
            }
            // The container is looked up through the dialog's content, and a null result simply
            // skips hiding it.
            View adContainer = dialog.findViewById(2131296453);

            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }

            // Calls the inherited loadBannerAd again after the state change, as onCreate did at
            // startup.
            this.loadBannerAd(this);
        } else {
            ImageView icon = this.upgradeIcon;
            if (icon == null) {
                i6.a_2.D("ivGUpgrade");
                throw null;
            }
            icon.setVisibility(View.VISIBLE);
            View target = this.exitDialogAdView;
            if (target == null) {
                i6.a_2.D("exitDialogAdView");
                throw null;
            }
            target.setVisibility(View.VISIBLE);
            target = this.sponsorText;
            if (target == null) {
                i6.a_2.D("sponGTextView");
                throw null;
            }
            target.setVisibility(View.GONE);
        }

        Menu menu = this.navMenu;

        if (menu == null) {
            i6.a_2.D("nav_Menu_G");
            throw null;
        }
        // The drawer item is visible only while no purchase is recorded; a menu without that id is
        // left unchanged.
        MenuItem upgradeItem = menu.findItem(2131296976);

        if (upgradeItem != null) {
            upgradeItem.setVisible(!AppGController.isInAppPurchased);
        }
    }

    /**
     * Handles three cases. A PENDING purchase clears the stored ads-removed setting and, when
     * AppGController.config has an instance, the global purchased flag, then refreshes the views.
     * Any other unacknowledged purchase is acknowledged, with the result going to
     * BillingCallbacks. An acknowledged, non-pending purchase changes nothing here.
     */
    public final void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            this.getDataPrefs().setAdsRemoved(this.getContext(), false);
            if (AppGController.config.getInstance() != null) {
                AppGController.isInAppPurchased = false;
            }

            this.updateUpgradeViews();
        } else if (!purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
                // A null token is rejected before the params are built, the same rule consume
                // applies.
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();

            this.getBillingClient().acknowledgePurchase(ackParams, new BillingCallbacks(this));
        }
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        throw new NotImplementedError();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        throw new NotImplementedError();
    }
}
