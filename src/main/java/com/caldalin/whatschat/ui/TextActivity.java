/*
 * Screen that renders the typed text in every style from R.array.text_styles through
 * MappedTextAdapter. Each input change replaces the adapter's srcStr and redraws all rows. A tap
 * puts the row's shown text into a share sheet. A long press opens TextDetailActivity with the row
 * position, the current source text and the style count.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caldalin.whatschat.R;

import app.ads.ShareActivity;
import app.ads.TextClickListener;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.MappedTextAdapter;
import app.share.ShareClickListener;
import databinding.ActivityTextBinding;

/**
 * Shows the typed text in every style of R.array.text_styles. A tap opens the share sheet for the
 * row, a long press opens TextDetailActivity.
 */
public class TextActivity extends ShareActivity {

    public static final int DEFAULT_FLAG = 0;
    public ActivityTextBinding binding;
    public MappedTextAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The three header buttons share one listener class; the second argument (0, 1 or 2) is
        // what tells them apart.
        binding.ivBack.setOnClickListener(new TextClickListener(this, 0));
        binding.imgGift.setOnClickListener(new TextClickListener(this, 1));
        binding.ivClear.setOnClickListener(new TextClickListener(this, 2));

        String[] styles = getResources().getStringArray(R.array.text_styles);
        // There is one row per style string, so the row count is styles.length, which the long
        // press also sends on as size.
        adapter = new MappedTextAdapter(this, styles);
        binding.recyclerView.setAdapter(adapter);
        // This callback runs on each input change and calls notifyDataSetChanged because every row
        // depends on srcStr, not just one.
        onInput(binding.inputEditText, "StylishText", text -> {
            adapter.srcStr = text;
            adapter.notifyDataSetChanged();
        });

        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = (rv, position, view) -> {
            // The text is taken from the row's rendered TextView rather than recomputed, so the
            // sheet shares exactly what is displayed.
            StringBuilder sb = new StringBuilder(((TextView) view.findViewById(R.id.txtItemTextId)).getText());
            showSheet(sb, 12, new ShareClickListener(this, sb), new CopyShareClickListener(this, sb));
        };
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = (rv, position, view) -> {
            startActivity(new Intent(this, TextDetailActivity.class).putExtra("position", position)
                    .putExtra("text", adapter.srcStr).putExtra("size", styles.length));
            return true;
        };
    }
}
