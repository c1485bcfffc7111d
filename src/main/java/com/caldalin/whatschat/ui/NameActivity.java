/*
 * Shows a name typed by the user, wrapped in every decoration from a string resource array, in a
 * list. onInput feeds each edit into the adapter's srcStr and redraws all rows. A tap reads the
 * row's rendered text and opens ShareActivity's sheet for it. A long press sends the raw name, the
 * row position and the style count to NameDetailActivity, which rebuilds the decorated text
 * itself.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;

import app.ads.NameAdListener;
import app.ads.ShareActivity;
import app.recycler.RecyclerItemClickHelper;
import app.share.CopyShareClickListener;
import app.share.NavClickListener;
import app.share.ShareClickListener;
import app.share.StylishTextAdapter;
import databinding.ActivityTextBinding;
import com.google.android.gms.ads.AdRequest;

/**
 * Shows the typed name framed by every decoration of R.array.name_styles. A tap opens the share
 * sheet for the row, a long press opens NameDetailActivity.
 */
public class NameActivity extends ShareActivity {

    public static final int DEFAULT_FLAG = 0;
    public AdView bannerAdView;
    /**
     * Shared between the input callback, which writes srcStr, and the long-press handler, which
     * reads it.
     */
    public StylishTextAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextBinding binding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new NavClickListener(this));
        binding.imgGift.setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));
        // Clears the field in place through its Editable, leaving onInput to see the change like
        // any other edit.
        binding.ivClear.setOnClickListener(v -> binding.inputEditText.getText().clear());

        String[] styles = getResources().getStringArray(R.array.name_styles);
        adapter = new StylishTextAdapter(this, styles);
        binding.recyclerView.setAdapter(adapter);
        // ShareActivity's onInput gets the field, the string "StylishText" and a callback that
        // stores the text and calls notifyDataSetChanged, so every row is rebuilt with the new
        // name.
        onInput(binding.inputEditText, "StylishText", text -> {
            adapter.srcStr = text;
            adapter.notifyDataSetChanged();
        });

        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = (rv, position, view) -> {
            // Reading tvName gives exactly what the row shows, decoration included, so no rebuild
            // is needed here.
            String text = ((TextView) view.findViewById(R.id.tvName)).getText().toString();
            // 10 is the sheet kind passed to showSheet; both share listeners are bound to this
            // row's text.
            showSheet(text, 10, new ShareClickListener(this, text), new CopyShareClickListener(this, text));
        };
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = (rv, position, view) -> {
            // Only the undecorated srcStr travels; the detail screen needs the position to pick
            // the decoration.
            startActivity(new Intent(this, NameDetailActivity.class).putExtra("position", position)
                    .putExtra("text", adapter.srcStr).putExtra("size", styles.length));
            // Returning true consumes the long press.
            return true;
        };

        bannerAdView = binding.adView;
        bannerAdView.setAdListener(new NameAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
