/*
 * findChild returns root's descendant that has the id, or null when none matches.
 */
package viewutils;

import android.view.View;

/**
 * The child lookup the bindings use: the id comes first, then the view to search.
 */
public final class ViewLookup {
    public static View findChild(int id, View root) {
        return root.findViewById(id);
    }
}
