/*
 * Runs WindowInsetsHelper against a Robolectric activity's window. Each light-bar setter and
 * clearer changes only its own appearance bit, and createAnimation keeps the type mask and
 * duration it is given. setInsets stores insets for a type on a WindowInsets.Builder.
 */
package app.util.compat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WindowInsetsHelperTest {

    @Test
    public void setsAndClearsOnlyTheLightBarBits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        WindowInsetsHelper.setLightStatusBars(controller);
        WindowInsetsHelper.setLightNavigationBars(controller);
        // Masking with 8 | 16 keeps just the two bits these calls touch, so any other appearance
        // bits of the window do not matter.
        assertEquals(8 | 16, controller.getSystemBarsAppearance() & (8 | 16));
        WindowInsetsHelper.clearLightStatusBars(controller);
        // Clearing the status bars leaves 16, so 8 is the status-bar bit and 16 the navigation-bar
        // bit.
        assertEquals(16, controller.getSystemBarsAppearance() & (8 | 16));
        WindowInsetsHelper.clearLightNavigationBars(controller);
        assertEquals(0, controller.getSystemBarsAppearance() & (8 | 16));
    }

    @Test
    public void buildsAnimationsAndInsets() {
        WindowInsetsAnimation animation = WindowInsetsHelper.createAnimation(WindowInsets.Type.ime(), new LinearInterpolator(), 200L);
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
        assertEquals(200L, animation.getDurationMillis());

        WindowInsets.Builder builder = new WindowInsets.Builder();
        WindowInsetsHelper.setInsets(builder, WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0));
        // The status-bar insets read back from the built insets as the 24 set on top.
        assertEquals(Insets.of(0, 24, 0, 0), builder.build().getInsets(WindowInsets.Type.statusBars()));
    }
}
