/*
 * Routes clicks on a RecyclerView's rows to two pluggable callbacks. When a row attaches to the
 * window it gets this helper as its click and long-click listener. A click resolves the row's
 * adapter position before calling the matching callback, and callers set the callback fields after
 * obtaining the helper through of().
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

/**
 * Tap and long-press listeners for the rows of a RecyclerView. There is one helper per RecyclerView,
 * kept in its item_click_support tag, so every of() call on the same list sets the same listeners.
 */
public final class RecyclerItemClickHelper implements RecyclerView.OnChildAttachStateChangeListener,
        View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    private final RecyclerView recyclerView;

    private RecyclerItemClickHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The helper stores itself in the tag before registering, so a later of() on the same list
        // finds it and does not add a second attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    public static RecyclerItemClickHelper of(RecyclerView recyclerView) {
        RecyclerItemClickHelper helper = (RecyclerItemClickHelper) recyclerView.getTag(R.id.item_click_support);
        return helper != null ? helper : new RecyclerItemClickHelper(recyclerView);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A row that is recycled and attached again gets these listeners again, replacing any
        // click listener it had.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }

    @Override
    public void onClick(View view) {
        int position = recyclerView.getChildViewHolder(view).getAdapterPosition();
        // NO_POSITION is returned while a row is being removed or the adapter has changed since
        // the last layout; such clicks are dropped.
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(recyclerView, position, view);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = recyclerView.getChildViewHolder(view).getAdapterPosition();
        if (onItemLongClickListener != null && position != RecyclerView.NO_POSITION) {
            return onItemLongClickListener.onItemLongClick(recyclerView, position, view);
        }
        // With no callback or no valid position, the long press is reported as unhandled, so the
        // view's normal behaviour continues.
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
    }
}
