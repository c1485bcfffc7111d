/*
 * Shows a card for each SocialMediaItem with its background, icon and title, the title tinted from
 * a four-color cycle. onCreateViewHolder inflates the social card, confirms its three children and
 * wraps them in a SocialMediaItemBinding. onBindViewHolder fills them from the item at the
 * holder's adapter position. Every card gets a NavClickListener built from this adapter, which
 * starts AllStyleActivity through the activity field.
 */
package app.share;

import android.app.Activity;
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

import com.caldalin.whatschat.R;

import java.util.ArrayList;

import model.SocialMediaItem;
import socialbinding.SocialMediaItemBinding;
import views.ViewFinder;

public class SocialMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by NavClickListener at click time to start the next activity; context is used only for
     * inflating.
     */
    public Activity activity;
    public Context context;

    /**
     * Holds the binding from the latest inflate; binds use each holder's own binding.
     */
    public SocialMediaItemBinding binding;
    /**
     * Four title colors cycled by position: position 5 uses entry 1.
     */
    public String[] colorStr = {"#34a853", "#3b5998", "#c32aa3", "#1da1f2"};

    public ArrayList<SocialMediaItem> items;

    public SocialMediaAdapter(Context context, Activity activity, ArrayList<SocialMediaItem> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_social_media, parent, false);
        // Each required child is looked up in turn; the first missing one is reported by name
        int missingId = R.id.constraint;
        ConstraintLayout constraint = (ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.constraint);
        if (constraint != null) {
            missingId = R.id.ivImage;
            ImageView ivImage = (ImageView) ViewFinder.findChildViewById(itemView, R.id.ivImage);
            if (ivImage != null) {
                missingId = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.tvTitle);
                if (tvTitle != null) {
                    // The root must be a CardView, or this cast throws ClassCastException.
                    binding = new SocialMediaItemBinding((CardView) itemView, constraint, ivImage, tvTitle);
                    return new SocialMediaViewHolder(binding);
                }
            }
        }
        // Names the first missing child by its full resource name.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SocialMediaViewHolder viewHolder = (SocialMediaViewHolder) holder;
        // The holder's adapter position, not the position argument, picks both the color and the
        // item, so the two always follow the same index.
        int pos = holder.getAdapterPosition();
        int color = Color.parseColor(colorStr[pos % colorStr.length]);
        // The item supplies background and icon as resource ids plus the title text. The click
        // handler takes only the adapter, so every card leads to the same place whatever its item.
        SocialMediaItem item = items.get(pos);
        ((ConstraintLayout) viewHolder.binding.constraint).setBackgroundResource(item.backgroundRes);
        ((ImageView) viewHolder.binding.ivImage).setBackgroundResource(item.iconRes);
        ((TextView) viewHolder.binding.tvTitle).setTextColor(color);
        ((TextView) viewHolder.binding.tvTitle).setText(item.title);
        ((CardView) viewHolder.binding.root).setOnClickListener(new NavClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The size is read live from the list, so callers changing items must notify the adapter.
        return items.size();
    }

    /**
     * Keeps the binding so binds reach the views without lookups.
     */
    public static class SocialMediaViewHolder extends RecyclerView.ViewHolder {

        public SocialMediaItemBinding binding;

        public SocialMediaViewHolder(SocialMediaItemBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

}
