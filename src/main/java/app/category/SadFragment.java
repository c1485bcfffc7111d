/*
 * Lists the sad messages from R.array.cat_sad in a RecyclerView and loads native ads for the
 * bottom sheet that SadListener opens on an item click. Unlike the New Year and Sorry fragments,
 * the ad callback here is an anonymous class inside loadAd. So this file holds both the ad request
 * and the code that binds the ad into the sheet. SadListener sets sheetBinding and then calls
 * loadAd. The callback swaps nativeAd and fills sheetBinding.adContainer, and onDestroy releases
 * the last ad.
 */
package app.category;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdHeadlineBinder;
import app.ads.NativeAdAdvertiserViewBinder;
import app.ads.NativeAdAdvertiserTextBinder;
import app.ads.NativeAdMediaBinder;
import app.ads.NativeAdCallToActionBinder;
import app.ads.NativeAdExtraViewBinder;
import app.ads.NativeAdBodyBinder;
import app.ads.NativeAdIconBinder;
import app.ads.NativeAdMainViewBinder;
import app.ads.NativeAdPriceBinder;
import app.ads.NativeAdRatingBinder;
import app.ads.NativeAdStoreBinder;
import app.databinding.CategorySheetBinding;
import app.databinding.AnimalListBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CategoryAdapter;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.caldalin.whatschat.R;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AppLog;
import adsinternal.InternalNativeAd;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.VideoOptionsParcel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;

public class SadFragment extends BaseShareFragment {
    /**
     * Sheet background palette of 26 entries, indexed with position % 26. Position 52 wraps to 52
     * % 26 = 0, the first entry.
     */
    public String[] colors = {"#000000", "#F44336", "#009688", "#DA1E5E", "#CDDC39", "#4CAF50",
            "#9C27B0", "#8BC34A", "#673AB7", "#000000",
            "#FFEB3B", "#2196F3", "#000000", "#03A9F4", "#FFC107", "#000000","#FF5722","#673AB7","#E91E63",
            "#000000", "#FF5722", "#009688", "#FF5722", "#FFC107","#000000","#9C27B0" };

    public static final int DEFAULT_FLAG=0;
    /**
     * Set in onCreateView from R.array.cat_sad. SadListener takes the sheet text from it and sends
     * its length to the detail screen.
     */
    public String[] categories;
    public AnimalListBinding binding;
    /**
     * Rebuilt on every item click. The ad callback in loadAd writes into its adContainer, so a
     * click has to set it before an ad arrives.
     */
    public CategorySheetBinding sheetBinding;
    /**
     * The ad currently shown. The callback destroys it before storing a newer one, and onDestroy
     * destroys it last.
     */
    public NativeAd nativeAd;
    /**
     * The last clicked or long-clicked position. It starts at 0.
     */
    public int selectedPosition = DEFAULT_FLAG;

    /**
     * The system recreates the fragment through this constructor, after a rotation or a restore.
     */
    public SadFragment() {
    }

    @Override
    public void onDestroy() {
        // The last loaded native ad is released with the fragment.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public SadFragment(Activity activity) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The root must be a LinearLayout to satisfy the cast when the
        // binding is built.
        View root= inflater.inflate(R.layout.fragment_sad,null,false);
        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(root, R.id.rvSad);
        // Without rvSad in the layout, creation stops here with the resource name in the exception
        // message.
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(R.id.rvSad);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding= new AnimalListBinding((LinearLayout) root, recyclerView);
        // Loaded before the adapter, which receives this array.
        this.categories = getResources().getStringArray(R.array.cat_sad);
        CategoryAdapter adapter=new CategoryAdapter(getActivity(),categories);
        binding.recyclerView.setAdapter(adapter);
        // One SadListener handles clicks, which open the sheet, and another handles long clicks,
        // which open the detail activity.
        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = new SadListener(this, 0);
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = new SadListener(this, 1);

        return binding.root;

    }


    /**
     * Requests one native ad for the unit in R.string.gNative2, and SadListener calls this on each
     * item click. When the ad arrives, the anonymous callback below binds it into the current
     * sheet.
     */
    public final void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), getResources().getString(R.string.gNative2));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeAd nativeAd = SadFragment.this.nativeAd;
                // Only the newest ad is kept. The previous one, if any, is passed to destroy() before it
                // is replaced.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                SadFragment.this.nativeAd = unifiedNativeAd;
                NativeAdView adView = (NativeAdView) SadFragment.this.getLayoutInflater().inflate(R.layout.ad_unified, null);

                // These two binders run before any getBodyView()-style lookup below, and those
                // lookups read the asset views from adView.
                NativeAdMainViewBinder.bind(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline,
                        R.id.ad_body, R.id.ad_call_to_action);

                NativeAdExtraViewBinder.bind(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);

                // The arguments are evaluated from the inside out. The advertiser view is found
                // first, then the headline is bound, then the media binder gets that result. A
                // null from the media binder hides the body, and otherwise the body text is set.
                if (NativeAdMediaBinder.bind(unifiedNativeAd, NativeAdHeadlineBinder.bind(unifiedNativeAd,
                        (TextView) NativeAdAdvertiserViewBinder.find(adView, R.id.ad_advertiser), adView)) == null) {
                    // View.INVISIBLE keeps the layout space. The icon uses View.GONE, which
                    // collapses it.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
                }


                // This check and each one below apply one rule. A null field makes its view
                // View.INVISIBLE, and a present field is written and made View.VISIBLE.
                if (unifiedNativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) NativeAdCallToActionBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
                }

                // This assumes the delivered ad is a InternalNativeAd. Any other type throws
                // ClassCastException.
                InternalNativeAd imp = (InternalNativeAd) unifiedNativeAd;
                // The single cast into imp serves both this null check and the bind in the else
                // branch.
                if (imp.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    NativeAdIconBinder.bind((ImageView) adView.getIconView(), imp.icon.drawable, adView, View.VISIBLE);
                }
                if (unifiedNativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdPriceBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getPrice());
                }
                if (unifiedNativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdStoreBinder.find(adView, View.VISIBLE)).setText(unifiedNativeAd.getStore());
                }
                if (unifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    NativeAdRatingBinder.bind(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }
                if (unifiedNativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    NativeAdAdvertiserTextBinder.bind(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
                }

                // setNativeAd is called only after all asset views are filled.
                adView.setNativeAd(unifiedNativeAd);
                // The container is emptied first so that it holds one ad view, even when several
                // loads complete. sheetBinding must already be set by an item click.
                SadFragment.this.sheetBinding.adContainer.removeAllViews();
                SadFragment.this.sheetBinding.adContainer.addView(adView);
            }

        });


        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        VideoOptions options = new VideoOptions(optionsBuilder);
        try {
            // A RemoteException here is logged, and the request is still built and sent.
            builder.loaderProxy.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(options), false, 0));
        } catch (RemoteException e) {
            AppLog.e("Failed to specify native ad options", e);
        }
        // Load failures reach this listener, which does nothing. The sheet then gets no ad view
        // from this request.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        AdLoader adLoader = builder.build();
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // One entry is added to testDeviceIds before the request config is built from this
        // builder.
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig adRequest = new AdRequestConfig(requestBuilder);
        try {
            // A RemoteException while loading is logged with AppLog.w, and the callback above is
            // never reached for this request.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, adRequest));
        } catch (RemoteException e2) {
            AppLog.w("Failed to load ad.", e2);
        }
    }



}
