/*
 * Thin static wrapper over View.findViewById, which searches root and its descendants for the id.
 */
package views;

import android.view.View;

/**
 * Looks up a view under a layout root. Returns null when the id is absent; callers report that.
 */
public final class ViewFinder {
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
