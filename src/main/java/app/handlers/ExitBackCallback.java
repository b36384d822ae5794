/*
 * Decides what a back press on the main screen does, reading the activity's drawer and exit dialog
 * at each press instead of keeping its own copies. An open start drawer is closed and the press
 * ends there; otherwise the exit dialog is shown. If either field is still null, the press throws
 * UninitializedPropertyAccessException naming that field.
 */
package app.handlers;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.speakercleanerbrightmobi.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back on the main screen: closes an open drawer, otherwise shows the exit dialog.
 */
public final class ExitBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public ExitBackCallback(MainActivity activity) {
        // Enabled from the start, so once registered it handles back presses in place of the
        // activity's default behaviour.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        MainActivity mainActivity = this.activity;
        DrawerLayout drawerLayout = mainActivity.drawerLayout;
        if (drawerLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawerG");
            // Never reached, since the call above always throws.
            throw null;
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
            // Returning here keeps one press from both closing the drawer and opening the dialog.
            return;
        }
        Dialog dialog = mainActivity.exitDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitGDialog");
            throw null;
        }
        dialog.show();
    }
}
