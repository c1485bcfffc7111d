/*
 * Holds the root layout and RecyclerView of a list screen as handed in by the caller; it looks
 * nothing up itself.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a category fragment's list layout.
 */
public final class AnimalListBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public AnimalListBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
