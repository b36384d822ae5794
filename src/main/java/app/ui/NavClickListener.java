/*
 * Routes toolbar back taps and the earbud or headset start taps through one listener. Kinds 2 and
 * 3 pass a back press to the activity's dispatcher. The other kinds open EarPhoneManualActivity
 * with a "type" extra and the chosen side or channel as "mode".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;

import app.ui2.ChannelFragment;
import app.ui2.SettingsFragment;

/**
 * One click listener for the toolbar back buttons and the side pickers' start buttons. kind picks
 * the cast of target: 2 and 3 an activity to go back from, 4 a SettingsFragment (earbuds), any other
 * a ChannelFragment (headset).
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 2, 3 and 4, such as 0 or 1, falls to default and needs target to be
        // a ChannelFragment, or the cast throws ClassCastException.
        switch (this.kind) {
            case 2:
            case 3: {
                ComponentActivity activity = (ComponentActivity) this.target;
                // Going through the dispatcher lets registered back callbacks run before the
                // activity's own back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 4: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intent intent = new Intent(settingsFragment.requireContext(), (Class<?>) EarPhoneManualActivity.class);
                intent.putExtra("type", "buds");
                intent.putExtra("mode", settingsFragment.side);
                settingsFragment.startActivity(intent);
                return;
            }
            default: {
                ChannelFragment channelFragment = (ChannelFragment) this.target;
                Intent intent2 = new Intent(channelFragment.requireContext(), (Class<?>) EarPhoneManualActivity.class);
                intent2.putExtra("type", "headset");
                intent2.putExtra("mode", channelFragment.selectedChannel);
                channelFragment.startActivity(intent2);
                return;
            }
        }
    }
}
