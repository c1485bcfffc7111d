/*
 * Reacts to taps on the sad-message list in SadFragment. A click shows the message in a bottom
 * sheet and starts an ad load for that sheet. A long click opens CategoryDetailActivity at that
 * position. All state lives on the fragment, whose fields this class reads and writes.
 */
package app.category;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategorySheetBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.NumberCopyClickListener;
import app.share.NumberShareClickListener;
import app.share.ShareClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.CategoryDetailActivity;

public final class SadListener implements RecyclerItemClickHelper.OnItemClickListener, RecyclerItemClickHelper.OnItemLongClickListener  {
    public final  SadFragment fragment;

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        SadFragment fragment = this.fragment;
        fragment.selectedPosition = position;
        try {
            // The ad load starts before sheetBinding is set two lines down. The fragment's ad
            // callback writes into that binding when the ad arrives.
            fragment.loadAd();
            // An out-of-range position throws here, and the catch prints it without showing a
            // sheet.
            String str = fragment.categories[position];
            fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(fragment.getContext()));
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(),
                    R.style.BottomSheetDialogStyle);


            fragment.sheetBinding.messageText.setText(str);

            // Example: position 26 gives 26 % 26 = 0, so it gets the same color as position 0.
            int color = Color.parseColor(fragment.colors[position % 26]);
            fragment.sheetBinding.backgroundView.setBackgroundColor(color);

            fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 6));

            fragment.sheetBinding.numberCopyButton.setOnClickListener(new NumberCopyClickListener(fragment, str));

            fragment.sheetBinding.shareButton.setOnClickListener(new ShareClickListener(fragment, str));

            fragment.sheetBinding.copyShareButton.setOnClickListener(new CopyShareClickListener(fragment, str));

            fragment.sheetBinding.numberShareButton.setOnClickListener(new NumberShareClickListener(fragment, str));

            dialog.setContentView(fragment.sheetBinding.root);
            dialog.show();
        } catch (Exception e) {
            // Exceptions from any step above, such as requireActivity() on a detached fragment,
            // are printed, and the click ends.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, int position, View v) {
        SadFragment fragment = this.fragment;
        fragment.selectedPosition = position;
        Intent intent =  new Intent(fragment.getActivity(), CategoryDetailActivity.class);
        // Sends the clicked position and the list length. For example, item 5 of a 12-item list
        // sends 4 and 12.
        intent.putExtra("position",fragment.selectedPosition);
        intent.putExtra("size",fragment.categories.length);
        fragment.startActivity(intent);
        return true;
    }

    /**
     * SadFragment passes 0 for the click listener and 1 for the long-click listener, and only the
     * fragment is kept.
     */
    public SadListener(final SadFragment fragment, int index) {
        this.fragment = fragment;

    }
}
