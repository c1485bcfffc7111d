package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.caldalin.whatschat.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.ShareActivity;
import app.ads.TextClickListener;
import app.category.DialogDismissListener;
import app.databinding.CategorySheetBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.MappedTextAdapter;
import app.share.ShareClickListener;
import databinding.ActivityTextBinding;
import utils.CharIndexer;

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
        binding.ivBack.setOnClickListener(new TextClickListener(this, 0));
        binding.imgGift.setOnClickListener(new TextClickListener(this, 1));
        binding.ivClear.setOnClickListener(new TextClickListener(this, 2));

        String[] styles = getResources().getStringArray(R.array.text_styles);
        adapter = new MappedTextAdapter(this, styles);
        binding.recyclerView.setAdapter(adapter);
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty input shows the sample text again.
                adapter.srcStr = s.length() == 0 ? "StylishText" : s.toString();
                adapter.notifyDataSetChanged();
            }
        });

        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = (rv, position, view) -> {
            // The row's text, built as MappedTextAdapter builds it.
            String[] glyphs = styles[position].split("~~~");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < adapter.srcStr.length(); i++) {
                int index = CharIndexer.getCharIndex(String.valueOf(adapter.srcStr.charAt(i)));
                sb.append(index == -1 ? " " : glyphs[index]);
            }
            CategorySheetBinding sheet = CategorySheetBinding.inflate(getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
            sheet.messageText.setText(sb);
            sheet.closeButton.setOnClickListener(new DialogDismissListener(dialog, 12));
            sheet.numberCopyButton.setOnClickListener(v -> copyText(sb.toString()));
            sheet.shareButton.setOnClickListener(new ShareClickListener(this, sb));
            sheet.copyShareButton.setOnClickListener(new CopyShareClickListener(this, sb));
            sheet.numberShareButton.setOnClickListener(v -> shareInstagram(true, sb.toString()));
            dialog.setContentView(sheet.root);
            dialog.show();
        };
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = (rv, position, view) -> {
            startActivity(new Intent(this, TextDetailActivity.class).putExtra("position", position)
                    .putExtra("text", adapter.srcStr).putExtra("size", styles.length));
            return true;
        };
    }
}
