/*
 * Shows a scrolling list of app ads. Each row is inflated from ads_view_item and filled with one
 * AppAds entry's name, download text and image, then given a click listener built from the adapter
 * and that entry. The adapter keeps the list passed to it rather than a copy, so getItemCount and
 * binding always read its current contents.
 */
package app.share;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.model.AppAds;

import java.util.ArrayList;

public class AdsAdapter extends RecyclerView.Adapter<AdsAdapter.AdsViewHolder> {
    public Activity activity;
    public ArrayList<AppAds> ads;


    public AdsAdapter(Activity activity, ArrayList<AppAds> ads){
        this.activity = activity;
        this.ads = ads;
    }

    @NonNull
    @Override
    public AdsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View adsView = LayoutInflater.from(activity).inflate(R.layout.ads_view_item, parent, false);
        return new AdsViewHolder(adsView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdsViewHolder holder, int position) {
        // The item is looked up by the holder's adapter position, and Glide loads the image
        // asynchronously, tied to the activity's lifecycle.
        int p = holder.getAdapterPosition();
        AppAds app = ads.get(p);
        holder.appNameView.setText(app.getAppName());
        holder.downloadsView.setText(app.getNoOfDownloads());
        Glide.with(activity).load(app.getAppImage()).into(holder.appImageView);


        // A new listener is made on every bind, so a recycled row always points to its current
        // item.
        holder.cardView.setOnClickListener(new AdClickListener(this, app));
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public class AdsViewHolder extends RecyclerView.ViewHolder{

        public CardView cardView;
        public ImageView appImageView;
        public TextView appNameView, downloadsView;

        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each ID must exist in ads_view_item, or findViewById returns null and binding fails
            // on that field.
            cardView = itemView.findViewById(R.id.cardAds);
            appImageView = itemView.findViewById(R.id.imgApp);
            appNameView = itemView.findViewById(R.id.tvAppName);
            downloadsView = itemView.findViewById(R.id.tvDownload);
        }
    }
}
