/*
 * Shows one card per items entry, with the entry wrapped around srcStr: first the entry, then
 * srcStr, then the entry reversed. onCreateViewHolder inflates the name card, confirms every
 * required child and wraps them in a StylishItemBinding held by a StylishViewHolder.
 * onBindViewHolder builds the text, shows it with a 1-based count, colors the count and action
 * cards by position, and attaches share and copy listeners that hold the shown text. It uses the
 * same ShareClickListener and CopyShareClickListener classes as MappedTextAdapter, each given this
 * adapter and a StringBuilder.
 */
package app.share;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.caldalin.whatschat.R;

import textbinding.StylishItemBinding;
import views.ViewFinder;

public class StylishTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only supplies the LayoutInflater for new rows.
     */
    public Context context;

    /**
     * Replaced by each inflate; binds read the holder's own binding.
     */
    public StylishItemBinding binding;

    /**
     * Each entry becomes one row; an empty entry shows just srcStr.
     */
    public String[] items;
    /**
     * The fixed middle of every row, 11 characters long, so an entry of n characters shows 2n +
     * 11.
     */
    public String srcStr = "StylishText";

    /**
     * 26 colors cycled by position; row 26 reuses entry 0.
     */
    public String[] styleStrColor = {
            "#000000", "#F44336", "#009688", "#DA1E5E",
            "#CDDC39", "#4CAF50", "#9C27B0", "#8BC34A",
            "#673AB7", "#000000", "#FFEB3B", "#2196F3",
            "#000000", "#03A9F4", "#FFC107", "#000000",
            "#FF5722", "#673AB7", "#E91E63", "#000000",
            "#FF5722", "#009688", "#FF5722", "#FFC107",
            "#000000", "#9C27B0"
    };

    public StylishTextAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_name, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by name
        int missingId = R.id.btnCopy;
        ImageView btnCopy = (ImageView) ViewFinder.findChildViewById(itemView, R.id.btnCopy);
        if (btnCopy != null) {
            missingId = R.id.btnShare;
            ImageView btnShare = (ImageView) ViewFinder.findChildViewById(itemView, R.id.btnShare);
            if (btnShare != null) {
                missingId = R.id.cardCopy;
                CardView cardCopy = (CardView) ViewFinder.findChildViewById(itemView, R.id.cardCopy);
                if (cardCopy != null) {
                    missingId = R.id.cardCount;
                    CardView cardCount = (CardView) ViewFinder.findChildViewById(itemView, R.id.cardCount);
                    if (cardCount != null) {
                        missingId = R.id.cardShare;
                        CardView cardShare = (CardView) ViewFinder.findChildViewById(itemView, R.id.cardShare);
                        if (cardShare != null) {
                            missingId = R.id.llItemClickId;
                            ConstraintLayout llItemClick = (ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.llItemClickId);
                            if (llItemClick != null) {
                                missingId = R.id.tvCount;
                                TextView tvCount = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvCount);
                                if (tvCount != null) {
                                    missingId = R.id.tvName;
                                    TextView tvName = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvName);
                                    if (tvName != null) {
                                        // The root must be a MaterialCardView, or the cast throws
                                        // ClassCastException.
                                        binding = new StylishItemBinding((MaterialCardView) itemView, btnCopy, btnShare, cardCopy,
                                                cardCount, cardShare, llItemClick, tvCount, tvName, 1);
                                        return new StylishViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first child not found by its full resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StylishViewHolder viewHolder = (StylishViewHolder) holder;
        // Uses the position argument, while the count label below uses the adapter position.
        int color = Color.parseColor(styleStrColor[position % styleStrColor.length]);
        // A null entry makes the StringBuilder constructor below throw NullPointerException.
        String tempStr = items[position];
        StringBuilder str = new StringBuilder(tempStr);
        // For item "ab" this gives "abStylishTextba". reverse() changes str in place, so str is
        // then refilled with the shown text, which is what both listeners below receive.
        String styledStr = new StringBuilder().append(tempStr).append(srcStr).append(str.reverse().toString()).toString();
        str = new StringBuilder(styledStr);

        viewHolder.binding.tvName.setText(styledStr);

        viewHolder.binding.tvCount.setBackgroundColor(color);
        viewHolder.binding.cardCopy.setBackgroundColor(color);
        viewHolder.binding.cardShare.setBackgroundColor(color);

        // Both listeners get the same builder, created for this bind and not changed again in this
        // method.
        viewHolder.binding.cardShare.setOnClickListener(new ShareClickListener(this, str));
        viewHolder.binding.cardCopy.setOnClickListener(new CopyShareClickListener(this, str));

        // 1-based row label; RecyclerView.NO_POSITION (-1) would show 0.
        String count = String.valueOf(holder.getAdapterPosition() + 1);
        viewHolder.binding.tvCount.setText(count);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without another lookup.
     */
    public static class StylishViewHolder extends RecyclerView.ViewHolder {

        public StylishItemBinding binding;

        public StylishViewHolder(StylishItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
