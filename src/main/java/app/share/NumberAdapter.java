/*
 * Lists one card per items entry. Each entry is a space-separated set of pieces, and the shown
 * text takes the pieces at the indexes given by the digits of numberStr. onCreateViewHolder
 * inflates the number card layout, confirms every required child and wraps them in a
 * StylishItemBinding held by a NumberViewHolder. onBindViewHolder builds the text, colors the
 * count and action cards by position, and attaches share and copy listeners that hold the built
 * text. No exception is caught here, so one raised by a malformed entry leaves onBindViewHolder.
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

public class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only supplies the LayoutInflater for new rows.
     */
    public Context context;

    /**
     * Overwritten by every inflate; onBindViewHolder reads the holder's own binding instead.
     */
    public StylishItemBinding binding;

    public String[] items;
    /**
     * Only its digits 1, 2 and 3 serve as indexes, so piece 0 of an entry is never shown.
     */
    public String numberStr = "123";

    /**
     * 26 color strings; row n uses entry n % 26, so rows 3 and 29 share a color.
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

    public NumberAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_number, parent, false);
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
                                    missingId = R.id.tvNumber;
                                    TextView tvNumber = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvNumber);
                                    if (tvNumber != null) {
                                        // The root must be a MaterialCardView, or the cast throws
                                        // ClassCastException.
                                        binding = new StylishItemBinding((MaterialCardView) itemView, btnCopy, btnShare, cardCopy,
                                                cardCount, cardShare, llItemClick, tvCount, tvNumber, 2);
                                        return new NumberViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first id not found by its full package:type/entry resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders here are always NumberViewHolder, the only type onCreateViewHolder returns.
        NumberViewHolder viewHolder = (NumberViewHolder) holder;

        int color = Color.parseColor(styleStrColor[position % styleStrColor.length]);

        StringBuilder sb = new StringBuilder();

        // Splits on single spaces, so "a b c d" gives four pieces. Two spaces in a row give an
        // empty piece that shifts the later indexes, and trailing empty pieces are dropped.
        String strArr[] = items[position].split(" ");

        for (int i = 0; i < numberStr.length(); i++) {
            char a = numberStr.charAt(i);
            // Character.digit maps '1', '2' and '3' to 1, 2 and 3, so "a b c d" yields "bcd". Each
            // entry therefore needs at least four pieces, or strArr[index] throws
            // ArrayIndexOutOfBoundsException.
            int index = Character.digit(a, 10);
            sb.append(strArr[index]);
        }

        viewHolder.binding.tvCount.setBackgroundColor(color);
        viewHolder.binding.cardCopy.setBackgroundColor(color);
        viewHolder.binding.cardShare.setBackgroundColor(color);

        viewHolder.binding.tvName.setText(sb.toString());
        // Both listeners share this bind's StringBuilder, which this method does not change
        // afterwards.
        viewHolder.binding.cardShare.setOnClickListener(new NumberShareClickListener(this, sb));
        viewHolder.binding.cardCopy.setOnClickListener(new NumberCopyClickListener(this, sb));

        // 1-based label taken from the adapter position rather than the position argument.
        String count = String.valueOf(holder.getAdapterPosition() + 1);
        viewHolder.binding.tvCount.setText(count);

    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class NumberViewHolder extends RecyclerView.ViewHolder {

        public StylishItemBinding binding;

        public NumberViewHolder(StylishItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
