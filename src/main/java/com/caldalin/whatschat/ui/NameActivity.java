package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adsapi.AdRequest;
import app.ads.NameAdListener;
import app.ads.ShareActivity;
import app.category.DialogDismissListener;
import app.databinding.CategorySheetBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.NavClickListener;
import app.share.ShareClickListener;
import app.share.StylishTextAdapter;
import databinding.ActivityTextBinding;

/**
 * Shows the typed name framed by every decoration of R.array.name_styles. A tap opens the share
 * sheet for the row, a long press opens NameDetailActivity.
 */
public class NameActivity extends ShareActivity {

    public static final int DEFAULT_FLAG = 0;
    public AdView bannerAdView;
    public StylishTextAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextBinding binding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new NavClickListener(this));
        binding.imgGift.setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));
        binding.ivClear.setOnClickListener(v -> binding.inputEditText.getText().clear());

        String[] styles = getResources().getStringArray(R.array.name_styles);
        adapter = new StylishTextAdapter(this, styles);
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
            // The row's text, built as StylishTextAdapter builds it.
            String text = styles[position] + adapter.srcStr + new StringBuilder(styles[position]).reverse();
            CategorySheetBinding sheet = CategorySheetBinding.inflate(getLayoutInflater());
            BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogStyle);
            sheet.messageText.setText(text);
            sheet.closeButton.setOnClickListener(new DialogDismissListener(dialog, 10));
            sheet.numberCopyButton.setOnClickListener(v -> copyText(text));
            sheet.shareButton.setOnClickListener(new ShareClickListener(this, text));
            sheet.copyShareButton.setOnClickListener(new CopyShareClickListener(this, text));
            sheet.numberShareButton.setOnClickListener(v -> shareInstagram(true, text));
            dialog.setContentView(sheet.root);
            dialog.show();
        };
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = (rv, position, view) -> {
            startActivity(new Intent(this, NameDetailActivity.class).putExtra("position", position)
                    .putExtra("text", adapter.srcStr).putExtra("size", styles.length));
            return true;
        };

        bannerAdView = binding.adView;
        bannerAdView.setAdListener(new NameAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
