package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a category fragment's list layout. type only picks a branch that returns root either way.
 */
public final class AnimalListBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final int type;

    public AnimalListBinding(LinearLayout root, RecyclerView recyclerView, int type) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.type = type;
    }
}
