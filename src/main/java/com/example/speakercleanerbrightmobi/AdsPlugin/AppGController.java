/*
 * Application subclass that sets up process-wide state before any activity runs. It stores the app
 * context and the "main_pref" preferences in static fields, initializes Firebase and reads the
 * purchase flag from DataPrefs. It then starts MobileAds, registers an AppOpenGManager for
 * activity and process lifecycle events, and initializes AppLovin with MAX mediation only when no
 * purchase is recorded. Other classes read these statics, as AppOpenGManager does with appContext
 * and isInAppPurchased, so they hold useful values only after onCreate has run.
 */
package com.example.speakercleanerbrightmobi.AdsPlugin;

import callbacks.UninitializedMarker;

import com.google.firebase.FirebaseApp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.example.speakercleanerbrightmobi.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import i6.Intrinsics;

import com.google.android.gms.ads.MobileAds;

import adsupport.InitCompleteListener;

import app.config.AppConfig;

import prefs.DataPrefs;

public final class AppGController extends Application {
    /**
     * Set to this object in onCreate and null until the platform calls it.
     */
    public static AppGController instance;

    public static Context appContext;
    public static SharedPreferences mainPrefs;
    public static final AppConfig config;
    public static final DataPrefs preferenceStore;
    /**
     * Read once in onCreate from the "is_in_app_purchased" key, default false; AppOpenGManager
     * checks it before each app-open ad, and nothing in this class updates it later.
     */
    public static boolean isInAppPurchased;
    public static SharedPreferences sharedGPreferences;

    static {
        // Built once when the class loads, so it exists before onCreate runs.
        config = new AppConfig(18, 0);
        preferenceStore = new DataPrefs();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        Context context = getApplicationContext();
        Intrinsics.h(context, "getApplicationContext(...)");
        appContext = context;
        // Mode 0 is Context.MODE_PRIVATE; the theme, animation and loop reads below go to this
        // file.
        mainPrefs = context.getSharedPreferences("main_pref", 0);
        Context applicationContext = appContext;
        // Each path on which appContext is null ends in throw null, which raises a
        // NullPointerException, so setup never continues without a context.
        if (applicationContext != null) {
            FirebaseApp.initializeApp(applicationContext);
            applicationContext = appContext;
            if (applicationContext == null) {
                Intrinsics.D("sGContext");
                throw null;
            }
            Integer num = null;
            FirebaseAnalytics.getInstance(applicationContext);
            SharedPreferences sharedPreferences = mainPrefs;
            if (sharedPreferences != null) {
                num = Integer.valueOf(sharedPreferences.getInt("theme", 0));
            }
            Intrinsics.f(num);
            SharedPreferences sharedPreferences2 = mainPrefs;
            if (sharedPreferences2 != null) {
                num = Integer.valueOf(sharedPreferences2.getInt("animation", 0));
            }
            Intrinsics.f(num);
            SharedPreferences sharedPreferences3 = mainPrefs;
            Intrinsics.f(sharedPreferences3);
            sharedPreferences3.getBoolean("loop", false);

            DataPrefs toneClickListener = preferenceStore;
            Context context3 = appContext;
            if (context3 != null) {
                // Read before the ad setup, because the AppLovin branch below is chosen by this
                // flag.
                isInAppPurchased = toneClickListener.getBoolean(context3, "is_in_app_purchased", false);
                Context context4 = appContext;
                if (context4 != null) {
                    toneClickListener.getBoolean(context4, "isfirsttime", true);
                    // MobileAds is initialized for every user. Only the AppLovin setup below
                    // depends on the purchase flag.
                    MobileAds.initialize(this, new InitCompleteListener());
                    // Registered here, so app-open ads follow the activities and the process start.
                    AppOpenGManager appOpenManager = new AppOpenGManager();
                    // The activity callbacks keep the manager's currentActivity set, which its
                    // ON_START method needs in order to show an ad on it.
                    registerActivityLifecycleCallbacks(appOpenManager);
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

                    if (!isInAppPurchased) {
                        Context keyContext = appContext;
                        if (keyContext == null) {
                            Intrinsics.D("sGContext");
                            throw null;
                        }
                        // The SDK key comes from the applovin_sdk_key string resource, and the
                        // builder selects MAX as the mediation provider.
                        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(keyContext.getString(R.string.applovin_sdk_key), this).setMediationProvider(AppLovinMediationProvider.MAX).build();
                        Context sdkContext = appContext;
                        if (sdkContext != null) {
                            // Uses the shared AppLovinSdk instance for this context, with an
                            // UninitializedMarker passed as the completion listener.
                            AppLovinSdk.getInstance(sdkContext).initialize(initConfig, new UninitializedMarker(27));
                        } else {
                            Intrinsics.D("sGContext");
                            throw null;
                        }
                    }
                    // Normal exit; the throw at the end runs only when appContext was null at the
                    // first check.
                    return;
                } else {
                    Intrinsics.D("sGContext");
                    throw null;
                }
            } else {

                Intrinsics.D("sGContext");
                throw null;
            }
        }
        Intrinsics.D("sGContext");
        throw null;
    }
}
