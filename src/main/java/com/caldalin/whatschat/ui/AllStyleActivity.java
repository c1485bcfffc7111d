/*
 * Builds the style menu on the shared activity_list layout. The back arrow finishes the screen,
 * the gift icon opens AdsActivity, and six StyleItem cards go to a StyleAdapter that receives this
 * activity as both of its first two arguments.
 */
package com.caldalin.whatschat.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalin.whatschat.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.share.StyleAdapter;
import appcompat.BaseActivity;
import model.StyleItem;

/**
 * Lists the kinds of style; each card opens its screen (NumberShareClickListener picks the screen by
 * the card's place in this list, so the order is fixed).
 */
public class AllStyleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.imgGift).setOnClickListener(v -> startActivity(new Intent(this, AdsActivity.class)));

        // This order must match NumberShareClickListener.STYLE_SCREENS entry for entry. Position
        // 0, "Text", opens TextActivity and position 5, "Emotion", opens EmotionActivity, so
        // inserting a card shifts every screen after it.
        ArrayList<StyleItem> items = new ArrayList<>(Arrays.asList(
                new StyleItem("Text", R.drawable.ic_style_text),
                new StyleItem("Number", R.drawable.ic_style_number),
                new StyleItem("Name", R.drawable.ic_style_name),
                new StyleItem("Art", R.drawable.ic_style_art),
                new StyleItem("Bio", R.drawable.ic_style_bio),
                new StyleItem("Emotion", R.drawable.ic_style_emotion)));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new StyleAdapter(this, this, items));
    }
}
