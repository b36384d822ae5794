/*
 * Maps the checked radio button of a side picker to "Right", "Left" or "Both" and writes it into
 * the fragment it was built with: the side field for kind 0, selectedChannel for any other kind.
 */
package app.ui2;

import android.widget.RadioGroup;

import com.example.speakercleanerbrightmobi.R;

public final class SideSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged: 0 for a SettingsFragment, any other value for a
     * ChannelFragment.
     */
    public final int kind;
    public final HistoryFragment fragment;

    public SideSelectionListener(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int kind = this.kind;
        HistoryFragment fragment = this.fragment;
        // Kind 0 must be paired with a SettingsFragment and any other kind with a ChannelFragment, or
        // the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) fragment;
                    int mode = SettingsFragment.LISTENER_MODE;
                    // radioButton3 maps to Right and radioButton2 to Left; any other ID, including
                    // the -1 RadioGroup passes when the check is cleared, falls back to "Both".
                    if (checkedId == R.id.radioButton3) {
                        settingsFragment.side = "Right";
                    } else if (checkedId == R.id.radioButton2) {
                        settingsFragment.side = "Left";
                    } else {
                        settingsFragment.side = "Both";
                    }
                    return;
                }
            default:
                {
                    ChannelFragment sideFragment = (ChannelFragment) fragment;
                    // The same mapping as the kind 0 branch, applied to selectedChannel.
                    if (checkedId == R.id.radioButton3) {
                        sideFragment.selectedChannel = "Right";
                    } else if (checkedId == R.id.radioButton2) {
                        sideFragment.selectedChannel = "Left";
                    } else {
                        sideFragment.selectedChannel = "Both";
                    }
                    return;
                }
        }
    }
}
