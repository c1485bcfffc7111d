/*
 * Handles taps and long presses on KissFragment's list. A tap records the position and starts a
 * native ad load. It then inflates a fresh bottom sheet into fragment.sheetBinding, shows the
 * tapped string on a colour from fragment.colors, gives the sheet's buttons that string and shows
 * the dialog. A long press opens CategoryDetailActivity with the position and the list size as
 * extras.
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

public final class KissClickListener implements RecyclerItemClickHelper.OnItemClickListener,
        RecyclerItemClickHelper.OnItemLongClickListener {

    public final KissFragment fragment;

    /**
     * The type argument is not stored; both instances behave the same and differ only in which
     * interface the fragment registers them under.
     */
    public KissClickListener(KissFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView parent, int position, View v) {
        fragment.selectedPosition = position;
        try {
            // The load starts before sheetBinding is replaced below. Its callback reads that field
            // when the ad arrives, so it fills the sheet created here.
            fragment.loadNativeAd();
            String text = fragment.categories[position];

            fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(fragment.requireActivity()));

            final BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(), R.style.BottomSheetDialogStyle);

            fragment.sheetBinding.messageText.setText(text);
            // position % 26 wraps into the 26 colours; for example, position 27 uses index 1,
            // which is "#F44336".
            int p = Color.parseColor(fragment.colors[position % 26]);
            fragment.sheetBinding.backgroundView.setBackgroundColor(p);
            fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 3));
            fragment.sheetBinding.numberCopyButton.setOnClickListener(new NumberCopyClickListener(fragment, text));
            fragment.sheetBinding.shareButton.setOnClickListener(new ShareClickListener(fragment, text));
            fragment.sheetBinding.copyShareButton.setOnClickListener(new CopyShareClickListener(fragment, text));
            fragment.sheetBinding.numberShareButton.setOnClickListener(new NumberShareClickListener(fragment, text));

            dialog.setContentView(fragment.sheetBinding.root);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     @Override
    public boolean onItemLongClick(RecyclerView parent, int position, View v) {
        fragment.selectedPosition = position;
        Intent i = new Intent(fragment.getActivity(), CategoryDetailActivity.class);
        // "position" carries the tapped index and "size" carries categories.length, so the
        // receiver gets the index together with its bound.
        i.putExtra("position", fragment.selectedPosition);
        i.putExtra("size", fragment.categories.length);
        fragment.startActivity(i);
        return true;
    }
}
