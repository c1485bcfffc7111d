/*
 * Hosts a ViewPager with eight category fragments and a TabLayout built from the page titles.
 * EmotionTabSelectListener records the chosen tab in the static selectedTab, which detail screens
 * read later. The fragments array, the titles array and CATEGORIES in CategoryDetailActivity must
 * keep the same order and length. The adapter returns the same fragment instances each time, so
 * their state is tied to this activity's lifetime.
 */
package com.caldalin.whatschat.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalin.whatschat.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import app.ads.EmotionAdListener;
import app.ads.EmotionClickListener;
import app.ads.EmotionInitListener;
import app.ads.EmotionTabSelectListener;
import app.category.AnimalFragment;
import app.category.DanceFragment;
import app.category.HappyFragment;
import app.category.KissFragment;
import app.category.LoveFragment;
import app.category.NewYearFragment;
import app.category.SadFragment;
import app.category.SorryFragment;
import appcompat.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Eight tabs of ready-made texts, one category fragment each. The tab order is fixed: the sheets'
 * dismiss modes, the share kinds and CategoryDetailActivity all count on it.
 */
public class EmotionActivity extends BaseActivity {

    /** The selected tab; CategoryDetailActivity reads it to pick the category. */
    public static int selectedTab;
    /**
     * Kept as a field so EmotionAdListener can reach the banner.
     */
    public AdView bannerAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below.
        setContentView(R.layout.activity_emotion);
        // The field is static: reset it, since a new screen starts on the first tab.
        selectedTab = 0;
        // EmotionInitListener receives the SDK initialisation callback.
        MobileAds.initialize(this, EmotionInitListener.instance);
        // EmotionClickListener mode 0 is back and mode 1 is the gift icon.
        findViewById(R.id.ivBack).setOnClickListener(new EmotionClickListener(this, 0));
        findViewById(R.id.imgGift).setOnClickListener(new EmotionClickListener(this, 1));

        // Each fragment is given this activity. Index i here is tab i and also CATEGORIES[i].
        Fragment[] fragments = {new AnimalFragment(this), new DanceFragment(this), new HappyFragment(this),
                new KissFragment(this), new LoveFragment(this), new NewYearFragment(this), new SadFragment(this),
                new SorryFragment(this)};
        // Titles match the fragments one to one; getPageTitle indexes this array by the same
        // position.
        String[] titles = {"Animal", "Dance", "Happy", "Kiss", "Love", "New Year", "Sad", "Sorry"};
        ViewPager viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter with the fragment manager alone; getItem hands back the prebuilt
        // instances rather than creating new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                // Eight pages, the same count as titles and CATEGORIES.
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Added before setupWithViewPager, so it also hears the first tab's selection.
        tabLayout.addOnTabSelectedListener(new EmotionTabSelectListener(this));
        // Creates one tab per page from getPageTitle and links tab selection with paging in both
        // directions.
        tabLayout.setupWithViewPager(viewPager);

        bannerAdView = findViewById(R.id.adView);
        // EmotionAdListener receives the banner's load events.
        bannerAdView.setAdListener(new EmotionAdListener(this));
        bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
    }
}
