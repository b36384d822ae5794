/*
 * Checks createOverlayContext on the Robolectric application. A style of 0 gives back the same
 * context, and the TextInputLayout widget style wraps it in a ContextThemeWrapper that uses that
 * style's edit-text overlay. A context already wrapped that way comes back as is rather than
 * wrapped a second time.
 */
package app.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeOverlayHelperTest {

    @Test
    public void wrapsOnceInTheStylesOverlay() {
        Context base = RuntimeEnvironment.getApplication();
        // Null attributes and a zero attribute and style leave nothing to overlay.
        assertSame(base, ThemeOverlayHelper.createOverlayContext(base, null, 0, 0));

        Context wrapped = ThemeOverlayHelper.createOverlayContext(base, null, 0, R.style.Widget_Design_TextInputLayout);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(R.style.ThemeOverlay_Design_TextInputEditText, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertSame(wrapped, ThemeOverlayHelper.createOverlayContext(wrapped, null, 0, R.style.Widget_Design_TextInputLayout));
    }
}
