/*
 * Shows a piece of text rendered in a chosen character style, lets the user copy or share it, and
 * loads interstitial, native and banner ads around it. onCreate does all the work in order: it
 * inflates the layout, starts the ad loads, and reads the "position" and "text" extras. It then
 * maps each input character to a glyph of the selected style and wires the copy and share cards to
 * that styled string. The ad callbacks and click handlers each receive this activity, and
 * onDestroy releases the native ad held in fullScreenAd.
 */
package com.caldalin.whatschat.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import adsinternal.AdConstants;
import adsinternal.AdListenerParcel;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderStub;
import adsinternal.AdNetworkExtras;
import adsinternal.AdRequestStub;
import adsinternal.AdService;
import adsinternal.AdsProvider;
import adsinternal.NativeAdLoadedParcel;
import adsinternal.NativeAdLoaderProxy;

import com.google.android.gms.ads.AdView;
import com.caldalin.whatschat.PrefData;
import com.caldalin.whatschat.R;
import com.caldalin.whatschat.model.ImageUploadInfo;

import appcompat.BaseActivity;

import databinding.ActivityTextDetailBinding;

import app.ads.TextAdListener;
import app.ads.TextDetailAdTask;
import app.ads.TextDetailClickListener;
import app.ads.TextEmptyAdListener;
import app.ads.TextAdLoadCallback;
import app.ads.TextNativeAdListener;

import utils.CharIndexer;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AppLog;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.VideoOptionsParcel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Screen opened with a style index and the text to restyle; the styled result is built once in
 * onCreate and reused by every click listener.
 */
public class TextDetailActivity extends BaseActivity {

    /**
     * Fallback for both int extras when the intent lacks them, and also the styling loop's start
     * index.
     */
    public static final int DEFAULT_INDEX = 0;
    public String logTag = "TextDetailActivity";
    public ActivityTextDetailBinding binding;

    public AdView adView;
    public InterstitialAd interstitialAd;
    public NativeAd fullScreenAd;

    /**
     * Index into the text_styles string array; it must be below that array's length or the style
     * lookup throws.
     */
    public int position = 0;
    /**
     * Raw text from the "text" extra; it must be non-null, since the styling loop calls length()
     * on it.
     */
    public String text;
    public TextView styledText;

    
    public PrefData prefData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CharIndexer.applyStatusBarColor(this,R.color.colorPrimary);
        prefData =PrefData.getInstance();

        // Initialization runs asynchronously, and the callback is empty, so nothing here waits for
        // it before the loads below are issued.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequestInter = new AdRequest(new AdRequest.Builder());


        // The load result goes to TextAdLoadCallback, which is constructed with this activity.
        InterstitialAd.load(this,getResources().getString(R.string.gFullAd2), adRequestInter,
                new TextAdLoadCallback(this));

        // A Handler built without arguments binds to the calling thread's looper, here the main
        // thread, so TextDetailAdTask runs on the UI thread 1250 ms after this line.
        new Handler().postDelayed(new TextDetailAdTask(this), 1250L);

        String adUnitId=getResources().getString(R.string.gNative2);

        AdService adService = AdsProvider.instance.service;
        AdNetworkExtras networkExtras = new AdNetworkExtras();
        // The builder's create result is cast to NativeAdLoaderProxy. The listener, options and ad
        // listener setters below all go through it, and each RemoteException is only logged so
        // setup continues.
        final NativeAdLoaderProxy adLoader = (NativeAdLoaderProxy) new AdLoaderBuilder(adService, this, adUnitId,
                networkExtras).create(this, false);

        final TextNativeAdListener adLoadedListener =
                new TextNativeAdListener(this);

        try {
            adLoader.setNativeAdLoadedListener(new NativeAdLoadedParcel(adLoadedListener));
        } catch (RemoteException e) {
            AppLog.e("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder nativeAdOptionsBuilder = new VideoOptions.Builder();
        VideoOptions adOptions = new VideoOptions(nativeAdOptionsBuilder);


        try {
            // The options wrap the default video options built just above.
            adLoader.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1,
                    new VideoOptionsParcel(adOptions), false, 0));
        } catch (RemoteException e) {
            AppLog.e("Failed to specify native ad options", e);
        }



        TextEmptyAdListener textEmptyAdListener = new TextEmptyAdListener(this);

        try {
            adLoader.setAdListener(new AdListenerParcel(textEmptyAdListener));
        } catch (RemoteException e) {
            AppLog.e("Failed to set AdListener.", e);
        }
        AdLoader mAdLoader;



        // If fetching the ad context fails, a loader backed by stub objects takes its place, so
        // mAdLoader is always assigned before the load call below.
        try {
            mAdLoader = new AdLoader(this, adLoader.getAdContext(), AdConstants.DEFAULT);
        } catch (RemoteException e) {
            AppLog.w("Failed to build AdLoader.", e);
            mAdLoader = new AdLoader(this, new AdLoaderStub(new AdRequestStub()), AdConstants.DEFAULT);
        }
        
        AdRequestBuilder nativeRequestBuilder = new AdRequestBuilder();
        // The fixed device identifier is registered as a test device for the native request only;
        // the interstitial and banner requests are built without it.
        nativeRequestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig nativeAdRequest = new AdRequestConfig(nativeRequestBuilder);
        try {
            // The request is built from the loader's own context and factory. A RemoteException
            // here is logged and swallowed, so a failed native load does not stop the rest of
            // onCreate.
            mAdLoader.adLoaderImpl.loadAd(mAdLoader.requestFactory.createRequest(mAdLoader.context, nativeAdRequest));
        } catch (RemoteException e) {
            AppLog.w("Failed to load ad.", e);
        }
        
        


        adView = findViewById(R.id.adView);

        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();

        AdRequest bannerAdRequest = new AdRequest(bannerRequestBuilder);

        adView.setAdListener(new TextAdListener(this));

        // The banner loads only when the AdView already has both a size and a unit id; otherwise
        // no request is sent.
        if (adView.getAdSize() != null && adView.getAdUnitId() != null) {
            adView.loadAd(bannerAdRequest);
        }

        styledText = findViewById(R.id.txt);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        binding.imgGift.setAnimation(animation);
        // The same listener class serves both buttons, told apart by the second argument: 0 for
        // the gift image, 1 for the back arrow.
        binding.imgGift.setOnClickListener(new TextDetailClickListener(this,0));

        binding.ivBack.setOnClickListener(new TextDetailClickListener(this,1));


        Intent intent = getIntent();
        // A missing extra yields DEFAULT_INDEX, so the first style is used.
        position = intent.getIntExtra("position", DEFAULT_INDEX);
        text = intent.getStringExtra("text");

        intent.getIntExtra("size", DEFAULT_INDEX);

        String[] textStyles = getResources().getStringArray(R.array.text_styles);

        String input = text;
        // Throws ArrayIndexOutOfBoundsException when position is negative or not below the number
        // of styles.
        String style = textStyles[position];

        // Each style entry holds its glyphs separated by "~~~"; map every input character to its glyph
        StringBuilder builder = new StringBuilder();
        // Each style entry holds one glyph per character, separated by "~~~". For example,
        // "A~~~B~~~C" splits into three glyphs, and a character whose index is 2 appends "C". An
        // index at or past mixedText.length throws ArrayIndexOutOfBoundsException, so every index
        // CharIndexer can return must have a glyph in every style. A character outside its
        // alphabet (index -1) becomes a space, as in the list row.
        String[] mixedText = style.split("~~~");
        // Each char is looked up on its own as a one-character string, so a surrogate pair is
        // looked up as two separate halves. Example: for input "xy", where x maps to 0 and y to
        // -1, the result is glyph 0 followed by a space.
        for (int i = DEFAULT_INDEX; i < input.length(); i++) {
            String chars = String.valueOf(input.charAt(i));

            int charIndex = CharIndexer.getCharIndex(chars);
            String indexedChar = charIndex == -1 ? " " : mixedText[charIndex];

            builder.append(indexedChar);
        }

        // The builder is not changed after this, so every listener's toString call returns this
        // same styled string.
        styledText.setText(builder.toString());

        binding.cardCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // "text" is only the clip's label; the copied content is the styled string.
                ClipData clip = ClipData.newPlainText("text", builder.toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(TextDetailActivity.this, "Copy..", Toast.LENGTH_SHORT).show();
            }
        });



        
        binding.cardWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,builder.toString());
                    try {
                     
                            // Restricting the intent to one package skips the chooser. If that app
                            // is absent or disabled, startActivity throws
                            // ActivityNotFoundException and a short toast is shown instead.
                            shareIntent.setPackage("com.whatsapp");
                            startActivity(shareIntent);
                            
                        
                    }catch(ActivityNotFoundException ex){
                         Toast.makeText(TextDetailActivity.this,"Whatsapp Not Installed/Disable.",Toast.LENGTH_SHORT).show();
                    }
            }
        });

        binding.cardInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT,builder.toString());
                    try {
                       
                            // Same pattern as the card above, except that the failure toast uses
                            // LENGTH_LONG.
                            shareIntent.setPackage("com.instagram.android");
                            startActivity(shareIntent);
                            

                    }catch(ActivityNotFoundException ex){
                         Toast.makeText(TextDetailActivity.this,"Instagram Not Installed/Disable.",Toast.LENGTH_LONG).show();
                    }
            }
        });

        binding.cardShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                // Unlike the two cards above, no target package is set, so the system chooser
                // offers every app that handles ACTION_SEND with plain text.
                startActivity(Intent.createChooser(shareIntent,"Share"));
            }
        });

        ImageUploadInfo info=prefData.uploadInfo;
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The field stays null until a native ad is stored in it, so the check skips destroy when
        // none arrived; the release happens before super.onDestroy.
        if (null != fullScreenAd) {
            fullScreenAd.destroy();
        }
        super.onDestroy();
    }




}
