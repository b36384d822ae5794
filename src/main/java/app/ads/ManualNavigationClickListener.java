/*
 * Routes three taps on EarPhoneManualActivity by kind: back navigation, closing the premium
 * dialog, and moving on to SelectModeGSpeakerActivity once a wired headset is detected. All three
 * act on the one activity held in the activity field.
 */
package app.ads;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;
import com.example.speakercleanerbrightmobi.Activities.SelectModeGSpeakerActivity;

public final class ManualNavigationClickListener implements View.OnClickListener {
    // 0: back, 1: close the premium dialog, otherwise continue to mode selection
    public final int kind;
    public final EarPhoneManualActivity activity;

    public ManualNavigationClickListener(EarPhoneManualActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EarPhoneManualActivity earPhoneManualActivity = this.activity;
                int i = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(earPhoneManualActivity, "this$0");
                // Goes through the OnBackPressedDispatcher, so any registered back callbacks run
                // before the default back handling.
                earPhoneManualActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                EarPhoneManualActivity earPhoneManualActivity2 = this.activity;
                int i2 = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(earPhoneManualActivity2, "this$0");
                AlertDialog dialog = earPhoneManualActivity2.premiumAlertGDialog;
                // premiumAlertGDialog must be set before this tap; a null field ends the click
                // with an exception.
                if (dialog == null) {
                    i6.a_2.D("premiumAlertGDialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            default:
                EarPhoneManualActivity earPhoneManualActivity3 = this.activity;
                int i3 = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(earPhoneManualActivity3, "this$0");
                // The headset is checked at tap time; without one the dialog stays open and only
                // the toast is shown.
                if (((AudioManager) earPhoneManualActivity3.getAudioManager()).isWiredHeadsetOn()) {
                    AlertDialog dialog2 = earPhoneManualActivity3.premiumAlertGDialog;
                    if (dialog2 == null) {
                        i6.a_2.D("premiumAlertGDialog");
                        throw null;
                    }
                    // Dismissing first means the dialog is already closed when the user returns to
                    // this activity.
                    dialog2.dismiss();
                    Intent intent = new Intent(earPhoneManualActivity3, (Class<?>) SelectModeGSpeakerActivity.class);
                    // TITLE is fixed to "Headphone Manual" on this route.
                    intent.putExtra("TITLE", "Headphone Manual");
                    earPhoneManualActivity3.startActivity(intent);
                    return;
                }
                Toast.makeText(earPhoneManualActivity3, "Please Connect your headphone", 0).show();
                return;
        }
    }
}
