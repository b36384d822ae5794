/*
 * Click handler for VolumeFragment views whose mode picks the action. Mode 0 opens
 * SelectModeGSpeakerActivity, and any other mode shows a short toast and records a manual cleaning
 * entry in the owner's history.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.speakercleanerbrightmobi.Activities.SelectModeGSpeakerActivity;

import app.model.CleaningItem;
import kotlin.jvm.internal.Intrinsics;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final VolumeFragment owner;

    public ModeClickListener(VolumeFragment volumeFragment, int mode) {
        this.mode = mode;
        this.owner = volumeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        VolumeFragment volumeFragment = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                volumeFragment.startActivity(new Intent(volumeFragment.requireContext(), (Class<?>) SelectModeGSpeakerActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(volumeFragment, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT, and the toast appears before the entry is
                // written.
                Toast.makeText(volumeFragment.getContext(), "Saved Successfully", 0).show();
                String currentDate = volumeFragment.getDateString();
                CleaningItem cleaningItem = null;
                if (currentDate != null) {
                    String currentTime = volumeFragment.getTimeString();
                    if (currentTime != null) {
                        // Pairs fixed labels with the owner's current date and time strings. Those
                        // come from SimpleDateFormat.format, which returns non-null strings, so an
                        // item is built and passed to addToHistory. That call needs the history
                        // preferences that onCreate opened.
                        cleaningItem = new CleaningItem("Clean Speaker", "Manual mode", "Normal Pitch", currentDate, currentTime, 2131165785);
                    }
                }
                if (cleaningItem != null) {
                    volumeFragment.addToHistory(cleaningItem);
                }
                break;
        }
    }
}
