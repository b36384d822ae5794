/*
 * Static wrappers over platform WindowInsets APIs: build an insets animation, set insets for a
 * type mask on a builder, and set or clear system bar appearance flags. Each set and clear pair
 * passes the same mask, with the flag value to set and 0 to clear.
 */
package app.util.compat;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * WindowInsetsHelper - Helper methods for window insets.
 */
public abstract class WindowInsetsHelper {
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    /**
     * setSystemBarsAppearance(appearance, mask) changes only the bits in mask, so here bit 8 is
     * turned on and all other appearance bits stay as they were.
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController controller) {
        // Appearance 0 under mask 8 turns that bit off and leaves the others.
        controller.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }
}
