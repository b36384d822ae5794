/*
 * Reacts to ViewPager page selection, with kind choosing the host. Kind 0 asks the speaker cleaner
 * activity to show an interstitial on every selection. Any other kind counts selections in
 * ParentGActivity's static counter, which all instances share. It shows an interstitial on every
 * third selection unless ads have been removed.
 */
package app.ads;

import app.ui2.HistoryFragment;
import app.ui2.FullScreenContentListener;
import app.ui2.TipsPagerFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.speakercleanerbrightmobi.Activities.ParentGActivity;
import com.example.speakercleanerbrightmobi.Activities.SpeakerCleanerGActivity;
import com.example.speakercleanerbrightmobi.AdsPlugin.AppGController;

import kotlin.jvm.internal.Intrinsics;

public final class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    public final Object target;

    public PageSelectListener(int kind, Object target){

        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public final void onPageSelected(int position) {
        switch (this.kind){

            case 0->{
                SpeakerCleanerGActivity activity = (SpeakerCleanerGActivity) this.target;

                activity.showInterstitialAd(activity);
                break;
            }
            default -> {
                TipsPagerFragment fragment = (TipsPagerFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The counter grows even when ads are removed and is reset only after a shown ad:
                // 0 goes to 1, 2, then 3, which shows the ad and resets it to 0.
                ParentGActivity.interstitialCounter++;

                // an interstitial on every third page change
                if (!AppGController.isInAppPurchased && ParentGActivity.interstitialCounter % 3 == 0) {
                    HistoryFragment.showInterstitial(activity, new FullScreenContentListener(2)) ;
                    ParentGActivity.interstitialCounter = 0;
                }
            }
        }


    }
}
