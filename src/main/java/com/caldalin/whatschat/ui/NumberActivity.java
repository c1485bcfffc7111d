/*
 * Shows digits typed by the user in every style from a string resource array. The field accepts
 * numbers only, and onInput pushes each edit into NumberAdapter.numberStr before redrawing. A tap
 * copies the row's rendered text into a StringBuilder and opens the share sheet with kind 11. A
 * long press sends the raw digits, the position and the style count to NumberDetailActivity, which
 * rebuilds the styled text itself.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.TextView;
import android.widget.EditText;

import com.caldalin.whatschat.R;

import app.ads.NumberClickListener;
import app.ads.ShareActivity;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.NumberAdapter;
import app.share.ShareClickListener;
import databinding.ActivityTextBinding;

/**
 * Shows the typed digits in every style of R.array.number_styles. A tap opens the share sheet for
 * the row, a long press opens NumberDetailActivity.
 */
public class NumberActivity extends ShareActivity {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Stored so the click listeners created with this activity can reach the field.
     */
    public EditText input;
    public NumberAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextBinding binding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        input = binding.inputEditText;
        // Digits only: NumberAdapter indexes each style by the digit's value.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // NumberClickListener modes: 0 is back, 1 is the gift icon and 2 is the clear button.
        binding.ivBack.setOnClickListener(new NumberClickListener(this, 0));
        binding.imgGift.setOnClickListener(new NumberClickListener(this, 1));
        binding.ivClear.setOnClickListener(new NumberClickListener(this, 2));

        String[] styles = getResources().getStringArray(R.array.number_styles);
        adapter = new NumberAdapter(this, styles);
        binding.recyclerView.setAdapter(adapter);
        // The callback stores the digits and calls notifyDataSetChanged, so every style row
        // redraws; "123" is the string onInput is given alongside the field.
        onInput(input, "123", text -> {
            adapter.numberStr = text;
            adapter.notifyDataSetChanged();
        });

        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = (rv, position, view) -> {
            // The same builder is passed to the sheet and to both listeners, so all three see one
            // value.
            StringBuilder sb = new StringBuilder(((TextView) view.findViewById(R.id.tvNumber)).getText());
            // 11 is the sheet kind this screen passes, where the name screen passes 10.
            showSheet(sb, 11, new ShareClickListener(this, sb), new CopyShareClickListener(this, sb));
        };
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = (rv, position, view) -> {
            // Sends the unstyled digits; the detail screen converts them using the style at this
            // position.
            startActivity(new Intent(this, NumberDetailActivity.class).putExtra("position", position)
                    .putExtra("text", adapter.numberStr).putExtra("size", styles.length));
            // Returning true consumes the long press.
            return true;
        };
    }
}
