package com.example.speakercleanerbrightmobi.Activities;

import D.f_2;

import M.N_2;
import M.a0_2;
import M.h_2;

import app.ads.BillingConnectionListener;
import app.ads.ConsentLoadListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.O_2;
import androidx.activity.P_2;
import androidx.activity.m_2;
import androidx.activity.u_2;
import androidx.activity.v_2;
import androidx.activity.w_2;
import androidx.activity.x_2;
import androidx.activity.y_2;
import androidx.activity.z_2;

import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import g.b_2;

import g1.c_2;

import java.util.WeakHashMap;

import n6.l_2;

import prefs.DataPrefs;

/**
 * Splash screen. It counts launches, connects billing, runs the consent check and then opens
 * MainActivity. A one-second timer opens MainActivity anyway if nothing else does first.
 */
public final class SplashScreenActivity extends ParentGActivity {
    public static final int defaultValue;
    public int counter;
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Opens the main screen once the splash delay has passed.
    public final m_2 navigateTask = new m_2(19, this);
    public TextView statusView;
    public c_2 billingClient;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int defaultScrim = u_2.a;
        l_2 darkModeDetector = O_2.b;
        P_2 transparentStyle = new P_2(0, 0, darkModeDetector);
        int lightScrim = u_2.a;
        int darkScrim = u_2.b;
        P_2 dark = new P_2(lightScrim, darkScrim, darkModeDetector);
        View view = getWindow().getDecorView();
        i6.a_2.h(view, "window.decorView");
        Resources resources = view.getResources();
        i6.a_2.h(resources, "view.resources");
        // Dark mode is read once for the status bar and once for the navigation bar, and both
        // results are passed to the styling call.
        boolean statusBarDark = (Boolean) darkModeDetector.g(resources);
        Resources navigationResources = view.getResources();
        i6.a_2.h(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) darkModeDetector.g(navigationResources);
        // Pick the system bar handling for the running API level.
        int sdkInt = Build.VERSION.SDK_INT;
        J_2 edgeToEdgeImpl;
        // The checks must stay in descending API order so that the newest matching implementation
        // wins. For example, API 29 gets y_2, not w_2.
        if (sdkInt >= 30) {
            edgeToEdgeImpl = new z_2();
        } else if (sdkInt >= 29) {
            edgeToEdgeImpl = new y_2();
        } else if (sdkInt >= 28) {
            edgeToEdgeImpl = new x_2();
        } else if (sdkInt >= 26) {
            edgeToEdgeImpl = new w_2();
        } else {
            edgeToEdgeImpl = new v_2();
        }

        Window window = getWindow();
        i6.a_2.h(window, "window");
        edgeToEdgeImpl.s(transparentStyle, dark, window, view, statusBarDark, navigationBarDark);
        Window styledWindow = getWindow();
        i6.a_2.h(styledWindow, "window");
        edgeToEdgeImpl.a(styledWindow);
        setContentView(2131492897);
        View mainView = findViewById(2131296647);
        h_2 insetsListener = new h_2(23);
        WeakHashMap viewState = a0_2.a;
        N_2.u(mainView, insetsListener);
        if (getSupportActionBar() != null) {
            b_2 actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.f();
            }
        }

        View buttonView = findViewById(2131296413);
        i6.a_2.h(buttonView, "findViewById(...)");
        Button button = (Button) buttonView;
        View textView = findViewById(2131297092);
        i6.a_2.h(textView, "findViewById(...)");
        statusView = (TextView) textView;
        Window colorWindow = getWindow();
        Object colorState = f_2.a;
        colorWindow.setStatusBarColor(D.b_2.a(this, 2131034168));
        // The counter is read before a new editor replaces the stored one. For example, a stored 3
        // is written back as 4.
        final int value = getDataPrefs().getRatingDialogCounter(getContext());
        DataPrefs dataPrefs = getDataPrefs();
        Context context = getContext();
        dataPrefs.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences((String) dataPrefs.preferencesName,
                dataPrefs.preferencesMode);
        i6.a_2.h(sharedPreferences, "getSharedPreferences(...)");
        dataPrefs.sharedPreferences = sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        i6.a_2.h(editor, "edit(...)");
        dataPrefs.editorG = editor;
        editor.putInt("ratingDialogFirstTimeCounter", value + 1);
        SharedPreferences.Editor storedEditor = (SharedPreferences.Editor) dataPrefs.editorG;
        if (storedEditor == null) {
            i6.a_2.D("editorG");
            throw null;
        }

        // commit writes synchronously, so the new count is stored before this screen moves on.
        storedEditor.commit();
        h_2 purchasesListener = new h_2(24);
        g1.l_2 pendingPurchasesParams = new g1.l_2();
        // This flag must stay true, or the check below throws IllegalArgumentException.
        pendingPurchasesParams.a = true;
        pendingPurchasesParams.b = false;
        if (!pendingPurchasesParams.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        (billingClient = new c_2(pendingPurchasesParams, this, purchasesListener))
                .d(new BillingConnectionListener(this, 0));
        Handler delayHandler = this.handler;
        i6.a_2.f(delayHandler);
        // Fallback: after 1000 ms the main screen opens even if the consent or billing callbacks
        // have not done it.
        delayHandler.postDelayed(navigateTask, 1000L);
        // Users who have purchased skip the consent request and go straight to the main screen.
        if (!AppGController.isInAppPurchased) {
            new ConsentDebugSettings.Builder(this).setDebugGeography(1)
                    .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID").build();
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(this, params,
                    new ConsentLoadListener(this, consentInformation, this), new h_2(25));
        } else {
            this.openMainActivity();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Cancels the pending timer first, so the delayed task cannot start MainActivity a second
     * time. finish keeps Back from returning to the splash.
     */
    public final void openMainActivity() {
        this.handler.removeCallbacks(this.navigateTask);
        startActivity(new Intent(this.getContext(), MainActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the timer from opening MainActivity after this screen is destroyed.
        this.handler.removeCallbacks(this.navigateTask);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        i6.a_2.i(permissions, "permissions");
        i6.a_2.i(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 102 is handled, and only the first result is checked (0 means granted). An
        // empty result array, as with a cancelled request, leaves the screen as it is.
        if (requestCode == 102) {
            boolean isEmpty;
            if (grantResults.length != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty && grantResults[0] == 0) {
                this.openMainActivity();
            }
        }
    }
}
