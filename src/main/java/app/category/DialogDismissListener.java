/*
 * Closes a bottom sheet when its close button is clicked. Each screen that shows a sheet
 * constructs this listener with its own mode, and onClick switches on that mode; every branch, the
 * default included, ends by calling dismiss() on the stored dialog. The constructor therefore
 * needs a non-null dialog, or any click throws NullPointerException.
 */
package app.category;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalin.whatschat.ui.ArtActivity;
import com.caldalin.whatschat.ui.BioActivity;
import com.caldalin.whatschat.ui.NameActivity;
import com.caldalin.whatschat.ui.NumberActivity;
import com.caldalin.whatschat.ui.TextActivity;

// One mode per screen that shows the bottom sheet; every mode closes the dialog.
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. AnimalListener passes 0, DanceItemListener 1 and
     * HappyListener 2. Every value, including negatives and values above 11, ends by
     * dismissing the dialog.
     */
    public final int mode;
    /**
     * Set once by the constructor and used by every branch of onClick.
     */
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0 reads no flag before dismissing.
                dialog.dismiss();
                break;
            case 1: {
                BottomSheetDialog sheetDialog = dialog;
                // DanceFragment.DEFAULT_FLAG is assigned in a static block rather than by a
                // constant initializer, so it is not a compile-time constant, and this read runs
                // DanceFragment's static initialization if it has not run yet.
                int flag = DanceFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 2: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = HappyFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 3: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = KissFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 4: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = LoveFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 5: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = NewYearFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 6: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = SadFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 7: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = SorryFragment.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 8: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = ArtActivity.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 9: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = BioActivity.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 10: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = NameActivity.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            case 11: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = NumberActivity.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
            default: {
                BottomSheetDialog sheetDialog = dialog;
                int flag = TextActivity.DEFAULT_FLAG;
                sheetDialog.dismiss();
                break;
            }
        }
    }

    public DialogDismissListener(BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        // The switch holds only a default branch, so every mode value stores the dialog the same
        // way.
        switch (mode) {
            default:
                this.dialog = bottomSheetDialog;
                return;
        }
    }
}
