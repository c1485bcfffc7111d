/*
 * Shows a card for each StyleItem with its image and title, and hands the item to a
 * NumberShareClickListener when the card is tapped. onCreateViewHolder inflates the style card,
 * confirms its four children and wraps them in a StyleItemBinding. onBindViewHolder fills the
 * image and title from the item at the holder's adapter position.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

import java.util.ArrayList;

import model.StyleItem;
import stylebinding.StyleItemBinding;
import views.ViewFinder;

public class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public Context context;

    /**
     * Set by every inflate to the newest binding; binds use the holder's own binding.
     */
    public StyleItemBinding binding;
    /**
     * Indexed by adapter position; its size is the row count.
     */
    public ArrayList<StyleItem> items;

    public StyleAdapter(Context context, Activity activity, ArrayList<StyleItem> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View  itemView = LayoutInflater.from(context).inflate(R.layout.item_style, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by name
        int missingId = R.id.constraint;
        ConstraintLayout constraint = (ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.constraint);
        if (constraint != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.ivImage;
                ImageView ivImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivImage);
                if (ivImage != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The root must be a CardView, or this cast throws ClassCastException.
                        binding = new StyleItemBinding((CardView) itemView, constraint, imageView, ivImage, tvTitle);
                        return new StyleViewHolder(binding);
                    }
                }
            }
        }
        // Names the first child not found by its full resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StyleViewHolder viewHolder = (StyleViewHolder) holder;
        // The holder's adapter position, not the position argument, picks the item.
        int pos = holder.getAdapterPosition();
        // Only the image resource and the title come from the item. The click listener receives
        // the whole item rather than a built text, unlike the text adapters.
        StyleItem item = items.get(pos);
        ((ImageView) viewHolder.binding.ivImage).setBackgroundResource(item.imageRes);
        ((TextView) viewHolder.binding.tvTitle).setText(item.title);
        ((CardView) viewHolder.binding.root).setOnClickListener(new NumberShareClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the binding so onBindViewHolder can reach the card's views.
     */
    public static class StyleViewHolder extends RecyclerView.ViewHolder {

        public StyleItemBinding binding;

        public StyleViewHolder(StyleItemBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

}
