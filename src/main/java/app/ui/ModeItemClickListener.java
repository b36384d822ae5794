/*
 * Opens the cleaning screen when a mode row is tapped, passing the chosen mode's title, the title
 * the selection screen was opened with, and the row position as intent extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.example.speakercleanerbrightmobi.Activities.CleaningSpeakerAGActivity;
import com.example.speakercleanerbrightmobi.Activities.SelectModeGSpeakerActivity;

import app.callback.CleanMode;

import app.model.ModeItem;

public final class ModeItemClickListener implements View.OnClickListener {

    public final CleanerListAdapter adapter;
    public final int position;

    /**
     * The position is the one captured when the row was bound.
     */
    public ModeItemClickListener(CleanerListAdapter cleanerListAdapter, int i) {
        this.adapter = cleanerListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View it) {
        CleanerListAdapter cleanerListAdapter = this.adapter;
        // In mode 1 the adapter's source is the hosting selection activity
        CleanMode cleanMode = (CleanMode) cleanerListAdapter.source;


        // This throws ClassCastException unless the CleanMode given to the adapter is the
        // selection activity itself.
        SelectModeGSpeakerActivity selectModeGSpeakerActivity = (SelectModeGSpeakerActivity) cleanMode;
        Intent intent = selectModeGSpeakerActivity.getIntent();

        // This is null if the selection screen was started without a TITLE extra, and it is
        // forwarded as TITLE2 either way.
        String stringExtra = intent.getStringExtra("TITLE");

        // The title comes from the activity's own modeList at this position, not from the
        // adapter's items, so both lists must share the same order.
        selectModeGSpeakerActivity.startActivity(new Intent(selectModeGSpeakerActivity, CleaningSpeakerAGActivity.class).putExtra("TITLE", ((ModeItem) selectModeGSpeakerActivity.modeList.get(position)).title).putExtra("TITLE2", stringExtra).putExtra("POSITION", position));
    }
}
