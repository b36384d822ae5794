/*
 * Handles clicks on the home screen cards by starting SpeakerCleanerGActivity with a "type" string
 * extra. The int given at construction picks the extra: 0 gives "speaker", 1 gives "headset", and
 * any other value gives "earbuds". HomeFragment creates one instance per card and passes itself as
 * the owner.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import util.NullChecks;

import com.example.speakercleanerbrightmobi.Activities.SpeakerCleanerGActivity;

public final class CardClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment owner;

    public CardClickListener(HomeFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        HomeFragment homeFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = HomeFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
                // requireContext() throws if the fragment is not attached, so a click that arrives
                // after detach fails here instead of starting the activity.
                Intent intent = new Intent(homeFragment.requireContext(), (Class<?>) SpeakerCleanerGActivity.class);
                intent.putExtra("type", "speaker");
                homeFragment.startActivity(intent);
                return;
            case 1:
                int i3 = HomeFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
                Intent intent2 = new Intent(homeFragment.requireContext(), (Class<?>) SpeakerCleanerGActivity.class);
                intent2.putExtra("type", "headset");
                homeFragment.startActivity(intent2);
                return;
            // The default case covers 2 and every other type value, so an unexpected type still
            // opens the earbuds screen.
            default:
                int i4 = HomeFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
                Intent intent3 = new Intent(homeFragment.requireContext(), (Class<?>) SpeakerCleanerGActivity.class);
                intent3.putExtra("type", "earbuds");
                homeFragment.startActivity(intent3);
                return;
        }
    }
}
