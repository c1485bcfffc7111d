/*
 * Shows a fixed array of strings as a list, one card per entry. onCreateViewHolder inflates
 * item_category and caches its tvText view in the holder. onBindViewHolder writes the string at
 * the row's position into that view, and the item count is the array length, so a replaced items
 * array shows only after the adapter is notified.
 */
package app.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

/**
 * One item_category card per text. Taps and long presses are left to RecyclerItemClickHelper.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Context context;
    public String[] items;

    public CategoryAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot set to false gives the card the list's layout
        // params without adding it, because RecyclerView adds the view itself.
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.textView.setText(items[position]);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText);
        }
    }
}
