/*
 * Handles two unrelated taps chosen by kind. Kind 0 confirms a manual cleaning on
 * EarPhoneManualActivity and appends an earbuds or headphone history entry. Any other kind opens
 * CleaningSpeakerAGActivity for the music item in the tapped row. owner and argument are cast per
 * kind, so the pair passed to the constructor must match the kind.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.CleaningItem;
import app.media.MusicItem;
import app.ui.MusicListAdapter;
import app.ui.MusicViewHolder;
import com.example.speakercleanerbrightmobi.Activities.CleaningSpeakerAGActivity;
import com.example.speakercleanerbrightmobi.Activities.EarPhoneManualActivity;

public final class ManualActionClickListener implements View.OnClickListener {
    // 0: save the manual cleaning to history, otherwise open a music item
    public final int kind;
    /**
     * EarPhoneManualActivity for kind 0, MusicListAdapter otherwise.
     */
    public final Object owner;
    /**
     * The mode String for kind 0, the row's MusicViewHolder otherwise.
     */
    public final Object argument;

    public ManualActionClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EarPhoneManualActivity earPhoneManualActivity = (EarPhoneManualActivity) this.owner;
                String mode = (String) this.argument;
                int i = EarPhoneManualActivity.DEFAULT_MODE;
                i6.a_2.i(earPhoneManualActivity, "this$0");
                // The toast appears before any history work, so it shows even when a null date or
                // time means no entry is added.
                Toast.makeText(earPhoneManualActivity.getContext(), "Saved Successfully", 0).show();
                // Only the "buds" mode takes this path; every other mode falls through to the
                // headphone entry below.
                if (i6.a_2.a(mode, "buds")) {
                    String date = earPhoneManualActivity.getDateString();
                    CleaningItem item = null;
                    // An entry is built only when both date and time are non-null; otherwise the
                    // tap ends without touching history.
                    if (date != null) {
                        String time = earPhoneManualActivity.getTimeString();
                        if (time != null) {
                            item = new CleaningItem("Clean Earbuds", "Manual mode", "Desired Pitch", date, time, 2131165497);
                        }
                    }
                    if (item != null) {
                        earPhoneManualActivity.addToHistory(item);
                        return;
                    }
                    return;
                }
                String dateString = earPhoneManualActivity.getDateString();
                CleaningItem cleaningItem = null;
                if (dateString != null) {
                    String timeString = earPhoneManualActivity.getTimeString();
                    if (timeString != null) {
                        cleaningItem = new CleaningItem("Clean Headphone", "Manual mode", "Desired Pitch", dateString, timeString, 2131165506);
                    }
                }
                if (cleaningItem != null) {
                    earPhoneManualActivity.addToHistory(cleaningItem);
                    return;
                }
                return;
            default:
                MusicListAdapter musicListAdapter = (MusicListAdapter) this.owner;
                MusicViewHolder holder = (MusicViewHolder) this.argument;
                i6.a_2.i(musicListAdapter, "this$0");
                i6.a_2.i(holder, "$holder");
                // The row is looked up through getAdapterPosition, read separately for the title
                // and rawFile, so the holder must still have a valid adapter position when tapped.
                String title = ((MusicItem) musicListAdapter.musicList.get(holder.getAdapterPosition())).title;
                Intent intent = new Intent(musicListAdapter.context, (Class<?>) CleaningSpeakerAGActivity.class);
                intent.putExtra("TITLE", title);
                // POSITION is fixed at 4 for rows from this list, whichever row was tapped.
                intent.putExtra("POSITION", 4);
                intent.putExtra("rawFile", ((MusicItem) musicListAdapter.musicList.get(holder.getAdapterPosition())).rawFile);
                musicListAdapter.context.startActivity(intent);
                return;
        }
    }
}
