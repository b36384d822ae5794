/*
 * A Runnable whose work depends on kind and whose target is the screen it acts on. The caller must
 * pair them, since the target is cast to the class that kind needs. Kind 19 sends the splash
 * screen on to the main screen; any other kind replays the upgrade icon's animation on the main
 * screen.
 */
package app.handlers;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.example.speakercleanerbrightmobi.Activities.SplashScreenActivity;
import com.example.speakercleanerbrightmobi.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 19 is singled out, so every other kind, known or not, takes the animation branch
        // and needs a MainActivity target.
        switch (this.kind) {
            case 19:
                // The splash fallback: opens the main screen once the delay has passed.
                ((SplashScreenActivity) this.target).openMainActivity();
                return;
            default:
                // The upgrade icon's promo animation.
                MainActivity mainActivity = (MainActivity) this.target;
                ImageView upgradeIcon = mainActivity.upgradeIcon;
                // Both fields are read when the task runs, not when it is made, so they must be
                // set by then; a null one throws UninitializedPropertyAccessException naming it.
                if (upgradeIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivGUpgrade");
                    throw null;
                }
                Animation animation = mainActivity.animation;
                if (animation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }
                upgradeIcon.startAnimation(animation);
                return;
        }
    }
}
