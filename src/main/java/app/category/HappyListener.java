/*
 * Turns a tap or long press on a row of HappyFragment's list into an action on that fragment. A
 * tap records the position, asks the fragment for a native ad and builds a fresh category sheet
 * holding the row's text and colour. It then wires each sheet button to a listener built from the
 * fragment and that text, and shows the sheet in a bottom dialog. A long press records the
 * position and opens CategoryDetailActivity with the position and the list length as extras.
 */
package app.category;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.ui.CategoryDetailActivity;

import app.share.CopyShareClickListener;
import app.share.NumberCopyClickListener;
import app.share.NumberShareClickListener;
import app.share.ShareClickListener;

import app.recycler.RecyclerItemClickHelper;

import app.databinding.CategorySheetBinding;

/**
 * Handles taps and long presses for HappyFragment. Unlike the other listeners, it implements only
 * the two click interfaces.
 */
public final class HappyListener implements RecyclerItemClickHelper.OnItemClickListener, RecyclerItemClickHelper.OnItemLongClickListener {
    /**
     * The fragment whose categories, colors, sheetBinding and selectedPosition the handlers read
     * and write; it is set once in the constructor.
     */
    public final HappyFragment fragment;

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View view) {
        // Set before the try block, so the position is stored even if the sheet fails.
        this.fragment.selectedPosition = position;
        // Any exception, such as an index past categories or a colour that fails to parse, is
        // printed and no sheet is shown.
        try {
            // Starts the ad request before sheetBinding is replaced by the new sheet.
            this.fragment.loadNativeAd();
            // The row's text; every button listener below receives this same string, so copy and
            // share act on the tapped entry.
            String str = this.fragment.categories[position];
            // Each tap creates a new binding that replaces the fragment's previous sheetBinding,
            // so code reading that field afterwards sees the newest sheet.
            this.fragment.sheetBinding = CategorySheetBinding.inflate(LayoutInflater.from(this.fragment.getContext()));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.fragment.requireActivity(), R.style.BottomSheetDialogStyle);
            this.fragment.sheetBinding.messageText.setText(str);
            // Index wraps at 26. Position 52 uses colors[0], "#000000".
            this.fragment.sheetBinding.backgroundView.setBackgroundColor(Color.parseColor(this.fragment.colors[position % 26]));
            // Mode 2 dismisses the dialog after reading HappyFragment.DEFAULT_FLAG.
            this.fragment.sheetBinding.closeButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 2));
            this.fragment.sheetBinding.numberCopyButton.setOnClickListener(new NumberCopyClickListener(this.fragment, str));
            this.fragment.sheetBinding.shareButton.setOnClickListener(new ShareClickListener(this.fragment, str));
            this.fragment.sheetBinding.copyShareButton.setOnClickListener(new CopyShareClickListener(this.fragment, str));
            this.fragment.sheetBinding.numberShareButton.setOnClickListener(new NumberShareClickListener(this.fragment, str));
            bottomSheetDialog.setContentView(this.fragment.sheetBinding.root);
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, int position, View view) {
        this.fragment.selectedPosition = position;
        HappyFragment happyFragment = this.fragment;
        Intent intent = new Intent(happyFragment.getActivity(), CategoryDetailActivity.class);
        // For example, a long press on row 3 of a 40-entry categories array sends position 3 and
        // size 40.
        intent.putExtra("position", this.fragment.selectedPosition);
        intent.putExtra("size", this.fragment.categories.length);
        happyFragment.startActivity(intent);
        // Returning true marks the long press as handled, so RecyclerItemClickHelper passes true
        // back and the view does not also fire a tap.
        return true;
    }

    public HappyListener(HappyFragment happyFragment, int i) {
        this.fragment = happyFragment;
    }
}
