/*
 * Runs the splash screen: it lays out the edge-to-edge view, raises a stored counter in DataPrefs,
 * connects a BillingClient and schedules navigateTask one second later. Unless AppGController
 * reports an in-app purchase, it also requests a consent information update through the User
 * Messaging Platform, with ConsentLoadListener as the callback. With a purchase, it opens
 * MainActivity at once. openMainActivity cancels the pending task before starting MainActivity and
 * finishing, and onDestroy clears the handler again so the delayed task cannot fire after the
 * activity is gone.
 */
package com.example.speakercleanerbrightmobi.Activities;



import app.ads.BillingConnectionListener;
import app.ads.ConsentLoadListener;
import app.handlers.SplashCallbacks;
import app.handlers.UiTask;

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

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;
import com.example.speakercleanerbrightmobi.MainActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;



import java.util.WeakHashMap;


import prefs.DataPrefs;

public final class SplashScreenActivity extends ParentGActivity {
    public static final int defaultValue;
    public int counter;
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Opens the main screen once the splash delay has passed.
    public final UiTask navigateTask = new UiTask(19, this);
    public TextView statusView;
    public BillingClient billingClient;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(2131492897);
        View mainView = findViewById(2131296647);
        SplashCallbacks insetsListener = new SplashCallbacks(23);
        // EdgeToEdge is enabled first so the window draws behind the system bars; window insets
        // are then passed to the listener set on the main view.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        View buttonView = findViewById(2131296413);
        i6.a_2.h(buttonView, "findViewById(...)");
        Button button = (Button) buttonView;
        View textView = findViewById(2131297092);
        i6.a_2.h(textView, "findViewById(...)");
        statusView = (TextView) textView;
        Window colorWindow = getWindow();
        colorWindow.setStatusBarColor(ContextCompat.getColor(this, 2131034168));
        // The counter is read before the DataPrefs fields are set again, then written back one
        // higher: a stored 2 becomes 3. commit writes synchronously, so the new value is stored
        // before the next steps run.
        final int value = getDataPrefs().getRatingDialogCounter(getContext());
        DataPrefs dataPrefs = getDataPrefs();
        Context context = getContext();
        // The context, preferences and editor are stored on the DataPrefs object itself;
        // storedEditor below reads the editor back from that field.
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

        storedEditor.commit();
        // The purchases listener goes to the builder, and pending one-time purchases are enabled
        // before build(), which the billing library requires before it creates a client.
        SplashCallbacks purchasesListener = new SplashCallbacks(24);

        (billingClient = BillingClient.newBuilder(this).setListener(purchasesListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build())
                .startConnection(new BillingConnectionListener(this, 0));
        Handler delayHandler = this.handler;
        i6.a_2.f(delayHandler);
        // The one-second delay starts without waiting for the billing connection or the consent
        // request.
        delayHandler.postDelayed(navigateTask, 1000L);
        if (!AppGController.isInAppPurchased) {
            new ConsentDebugSettings.Builder(this).setDebugGeography(1)
                    .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID").build();
            // The user is not tagged as under the age of consent; on success the update goes to
            // ConsentLoadListener, and SplashCallbacks(25) is passed as the failure listener.
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(this, params,
                    new ConsentLoadListener(this, consentInformation, this), new SplashCallbacks(25));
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

    public final void openMainActivity() {
        // Once finish() has run, isFinishing() is true, so any later call, such as one from the
        // consent path or the permission result, returns without starting MainActivity a second
        // time.
        if (isFinishing()) return;
        // The delayed task is removed first so it cannot run after navigation has already begun.
        this.handler.removeCallbacks(this.navigateTask);
        startActivity(new Intent(this.getContext(), MainActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the callback here stops the task from running once the activity is destroyed,
        // for example when the user leaves before the second has passed.
        this.handler.removeCallbacks(this.navigateTask);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        i6.a_2.i(permissions, "permissions");
        i6.a_2.i(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is handled. MainActivity opens only if the first result equals
        // PackageManager.PERMISSION_GRANTED (0). An empty array, as when the request is
        // interrupted, counts as not granted and does nothing.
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
