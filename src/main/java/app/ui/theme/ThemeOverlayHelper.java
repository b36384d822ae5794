/*
 * Wraps a context in a theme overlay read from the view's attributes, then applies the view's own
 * theme attribute on top. The unchanged context is returned when no overlay is set or the context
 * already wraps that overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = { android.R.attr.theme, 2130904282 };
    public static final int[] styleAttrs = { 2130903891 };

    public static Context createOverlayContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeResId;
        TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = ta.getResourceId(0, 0);
        ta.recycle();

        // Skips wrapping when the context is already a wrapper for this exact overlay, so nested
        // views do not stack it twice.
        boolean isoverlay_applied = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId != 0 && !isoverlay_applied) {
           ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayId);

            ta = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = ta.getResourceId(0, 0);
            int fallbackThemeId = ta.getResourceId(1, 0);
            ta.recycle();
            themeResId = themeId;

            // The first attribute wins; the second is used only when the first is unset, and
            // nothing is applied when both are 0.
            if (themeResId == 0) {
                themeResId = fallbackThemeId;
            }

            if (themeResId != 0) {
                ((Context) themedContext).getTheme().applyStyle(themeResId, true);
            }

            return themedContext;
        }

        return context;
    }
}
