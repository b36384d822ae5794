package app.views;

import android.view.View;

import viewutils.ViewLookup;

/**
 * Finds a binding's child view by id, the same lookup as ViewLookup.findChild.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewLookup.findChild(id, rootView);
    }
}
