/*
 * Serves four splash-screen listener roles from one class, one instance per role, told apart by
 * the kind passed in. The methods never check kind, so each one behaves the same whatever kind it
 * was given. Insets pad a view, purchase updates are dropped, and both consent failures are logged
 * through one helper under the tag TAG.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCallbacks implements OnApplyWindowInsetsListener, PurchasesUpdatedListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public SplashCallbacks(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // kind 23: pads the splash root by the system bars.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Overwrites any padding set in the layout. A view with a 24 px status bar and a 48 px
        // navigation bar at the bottom gets top padding 24 and bottom padding 48.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returned unconsumed, so child views still receive the same insets.
        return insets;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        // kind 24: the splash screen starts no purchase, so updates are ignored.
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // kind 25
        logFormError(formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        // kind 26
        logFormError(formError);
    }

    /**
     * Shared by both consent failures, so their log lines look alike and don't say which of the
     * two failed.
     */
    private void logFormError(FormError formError) {
        // A null error throws here, before the log call.
        Intrinsics.checkNotNullParameter(formError, "formError");
        // An error with code 2 and message Offline logs as 2: Offline; a null message logs as the
        // word null.
        Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
    }
}
