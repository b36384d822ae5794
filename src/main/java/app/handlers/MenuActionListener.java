/*
 * Handles taps from the activity's menu and dialogs, with one listener per button, each built with
 * a fixed action number that chooses the behaviour in onClick. The actions toggle the navigation
 * drawer, start the rating helper, open three store listings, close the app's task or dismiss the
 * exit dialog. Any other number calls rateGAUs. Store links try the market scheme first, fall back
 * to a web page, and show a toast if nothing can open either.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.speakercleanerbrightmobi.MainActivity;

import helpers.RateHelper;

public final class MenuActionListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Values 0 to 6 have their own branch, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MenuActionListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selectedAction = action;
        final MainActivity mainActivity = activity;
        switch (selectedAction) {
            case 0:
                int toggleFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                if (drawerLayout == null) {
                    i6.a_2.D("drawerG");
                    throw null;
                }
                // Closes the drawer when it is open at the start edge and otherwise opens it
                // there, so one button toggles it. A null drawerLayout ends each path in throw
                // null instead of doing nothing.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    DrawerLayout drawerLayout2 = mainActivity.drawerLayout;
                    if (drawerLayout2 != null) {
                        drawerLayout2.closeDrawers();
                        return;
                    } else {
                        i6.a_2.D("drawerG");
                        throw null;
                    }
                }
                DrawerLayout drawerLayout3 = mainActivity.drawerLayout;
                if (drawerLayout3 != null) {
                    drawerLayout3.openDrawer(GravityCompat.START);
                        return;
                }
                i6.a_2.D("drawerG");
                throw null;
            case 1:
                int helperFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                // getClass() only touches rateHelper, so a null field throws here; the launch
                // itself goes through the static RateHelper.launch.
                mainActivity.rateHelper.getClass();
                RateHelper.launch(mainActivity);
                return;
            case 2:
                int fuelAppFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                // The market scheme opens the store app directly. If starting it throws, for
                // example when no activity handles that scheme, the catch tries the store web page
                // instead.
                try {
                    mainActivity.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=as.com.fuelprice.calculator.checker")));
                    return;
                } catch (Exception e) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=as.com.fuelprice.calculator.checker"));
                    // resolveActivity first checks that some app, such as a browser, can open the
                    // web URL, because a second unhandled startActivity would throw out of the
                    // click handler. With no such app, a long toast is shown instead.
                    if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.getContext().startActivity(intent);
                        return;
                    } else {
                        Toast.makeText(mainActivity.getContext(), "No app found to open play store", 1).show();
                        return;
                    }
                }
            case 3:
                int screenshotAppFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                try {
                    // Same market-then-web fallback as action 2, for a second listing.
                    mainActivity.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.as.screenshot.capture.longshot.newapp")));
                    return;
                } catch (Exception e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.as.screenshot.capture.longshot.newapp"));
                    if (intent2.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.getContext().startActivity(intent2);
                        return;
                    } else {
                        Toast.makeText(mainActivity.getContext(), "No app found to open play store", 1).show();
                        return;
                    }
                }
            case 4:
                int fontAppFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                try {
                    // Same fallback again, for the third listing.
                    mainActivity.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.as.stylish.chat.font.style.app")));
                    return;
                } catch (Exception e) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.as.stylish.chat.font.style.app"));
                    if (intent3.resolveActivity(mainActivity.getPackageManager()) != null) {
                        mainActivity.getContext().startActivity(intent3);
                        return;
                    } else {
                        Toast.makeText(mainActivity.getContext(), "No app found to open play store", 1).show();
                        return;
                    }
                }
            case 5:
                int exitFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, so the whole back stack closes, not only this screen.
                mainActivity.finishAffinity();
                return;
            case 6:
                int dismissFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                // Dismisses the exit dialog; a null exitDialog ends in throw null.
                Dialog dialog = mainActivity.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    i6.a_2.D("exitGDialog");
                    throw null;
                }
            default:
                int rateFlag = MainActivity.INIT_FLAG;
                i6.a_2.i(mainActivity, "this$0");
                // Any unlisted action number lands here and calls rateGAUs with a null argument.
                mainActivity.rateGAUs(null);
                return;
        }
    }
}
