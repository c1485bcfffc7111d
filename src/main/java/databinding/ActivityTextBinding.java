/*
 * Holds the views of layout activity_text as fields, each looked up once by id on the inflated
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

/**
 * The views of layout activity_text, shared by the Text, Number and Name screens.
 */
public final class ActivityTextBinding {
    public final View root;
    public final ImageView ivBack, imgGift, ivClear;
    public final EditText inputEditText;
    public final RecyclerView recyclerView;
    public final AdView adView;

    /**
     * findViewById gives null when the layout lacks that id. Because the fields are final, each
     * result stays fixed for the binding's life.
     */
    private ActivityTextBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.ivBack);
        imgGift = root.findViewById(R.id.imgGift);
        ivClear = root.findViewById(R.id.ivClear);
        inputEditText = root.findViewById(R.id.inputEditText);
        recyclerView = root.findViewById(R.id.recyclerView);
        adView = root.findViewById(R.id.adView);
    }

    public static ActivityTextBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root with
        // setContentView, as TextActivity does.
        return new ActivityTextBinding(inflater.inflate(R.layout.activity_text, null, false));
    }

    public View getRoot() {
        return root;
    }
}
