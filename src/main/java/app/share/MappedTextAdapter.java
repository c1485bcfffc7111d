/*
 * Shows one card per entry of items. Each card displays srcStr rewritten through that entry's own
 * pieces, plus a 1-based row number and a color chosen by position. onCreateViewHolder inflates
 * the card layout, checks every required child and wraps them in a StylishItemBinding kept by a
 * MappedTextViewHolder. onBindViewHolder builds the text, paints the count and both action cards,
 * and attaches share and copy listeners that hold the built text. The binding field is shared
 * adapter state overwritten by each inflate, while binding reads only the holder's own binding.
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
import utils.CharIndexer;
import views.ViewFinder;

/**
 * Renders the fixed srcStr through each item's own set of pieces. The item is split on "~~~", and
 * CharIndexer.getCharIndex chooses which piece replaces each character of srcStr.
 */
public class MappedTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In this class it only supplies the LayoutInflater for new rows.
     */
    public Context context;

    /**
     * Holds whichever binding was created last; each holder keeps its own reference, and
     * onBindViewHolder always goes through the holder's.
     */
    public StylishItemBinding binding;

    /**
     * One entry per row; getItemCount returns its length, so it must not be null.
     */
    public String[] items;
    public String srcStr = "StylishText";

    /**
     * 26 hex color strings cycled by position: row 0 takes the first, row 26 takes it again and
     * row 27 the second. Color.parseColor throws IllegalArgumentException on a malformed entry.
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

    public MappedTextAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the root its layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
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
                                    missingId = R.id.txtItemTextId;
                                    TextView txtItemText = (TextView) ViewFinder.findChildViewById(itemView, R.id.txtItemTextId);
                                    if (txtItemText != null) {
                                        // The inflated root must be a MaterialCardView, or this
                                        // cast throws ClassCastException.
                                        binding = new StylishItemBinding((MaterialCardView) itemView, btnCopy, btnShare, cardCopy,
                                                cardCount, cardShare, llItemClick, tvCount, txtItemText, 3);
                                        return new MappedTextViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the first child not found, so
        // the message names exactly which id the layout lacks.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder here is a MappedTextViewHolder, since onCreateViewHolder creates no other
        // type.
        MappedTextViewHolder viewHolder = (MappedTextViewHolder) holder;

        // Any exception below, such as a piece index past the end of strArr or a malformed color,
        // is only printed. The remaining steps are skipped, so a recycled row keeps the text and
        // listeners of its earlier bind.
        try {
            int color = Color.parseColor(styleStrColor[position % styleStrColor.length]);

            StringBuilder sb = new StringBuilder();

            // split takes a regular expression, but tildes have no special meaning, so this cuts
            // at each literal "~~~". Trailing empty pieces are dropped: "a~~~b~~~" gives only
            // ["a", "b"].
            String strArr[] = (items[position]).split("~~~");

            for (int i = 0; i < srcStr.length(); i++) {
                String c = String.valueOf(srcStr.charAt(i));

                // Runs once for each of the 11 characters of "StylishText". A result of -1 becomes
                // a space; any other result picks strArr at that index, so if 'S' gave 2, the
                // third piece would be appended first.
                int index = CharIndexer.getCharIndex(c);
                if (index == -1) {
                    sb.append(" ");
                } else {
                    sb.append(strArr[index]);
                }
            }

            viewHolder.binding.tvCount.setBackgroundColor(color);
            viewHolder.binding.cardCopy.setBackgroundColor(color);
            viewHolder.binding.cardShare.setBackgroundColor(color);
            // Both listeners share the one StringBuilder made for this bind; rebinding the holder
            // replaces them with new listeners and a new builder.
            viewHolder.binding.cardShare.setOnClickListener(new ShareClickListener(this, sb));
            viewHolder.binding.cardCopy.setOnClickListener(new CopyShareClickListener(this, sb));

            // Adapter positions are 0-based, so the label starts at 1; RecyclerView.NO_POSITION
            // (-1) would show 0.
            String count = String.valueOf(holder.getAdapterPosition() + 1);
            viewHolder.binding.tvCount.setText(count);
            viewHolder.binding.tvName.setText(sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Keeps the StylishItemBinding so onBindViewHolder reaches the row's views without another
     * lookup.
     */
    public static class MappedTextViewHolder extends RecyclerView.ViewHolder {

        public StylishItemBinding binding;

        public MappedTextViewHolder(StylishItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
