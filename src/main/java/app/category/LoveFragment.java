/*
 * Shows the strings of a string-array resource in a RecyclerView and loads native ads into a
 * bottom-sheet container. onCreateView fills categories and the list, then registers
 * LoveClickListener instances for taps and long presses. A tap calls loadNativeAd and then assigns
 * a fresh sheetBinding. loadNativeAd starts an asynchronous load whose callback builds an ad view
 * and places it in sheetBinding.adContainer. nativeAd keeps only the ad currently shown; it is
 * destroyed when a newer ad replaces it and when the fragment is destroyed.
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
import app.ads.NativeAdBodyBinder;
import app.ads.NativeAdExtraViewBinder;
import app.ads.NativeAdIconBinder;
import app.ads.NativeAdMainViewBinder;
import app.ads.NativeAdPriceBinder;
import app.ads.NativeAdRatingBinder;
import app.ads.NativeAdStoreBinder;

import app.databinding.AnimalListBinding;
import app.databinding.CategorySheetBinding;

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

/**
 * The fields are public, so LoveClickListener can read the list data and colours and can write the
 * sheet binding and the selected position.
 */
public class LoveFragment extends BaseShareFragment {

    public static final int DEFAULT_FLAG = 0;
    public AnimalListBinding binding;
    public String[] categories;
    public CategorySheetBinding sheetBinding;
    public int selectedPosition;
    /**
     * There are 26 background colours as hex strings. The tap handler indexes them with position %
     * 26, so position 30 gives index 4, which is "#CDDC39".
     */
    public String[] colors = {
            "#000000",//0
            "#F44336",
            "#009688",
            "#DA1E5E",//3
            "#CDDC39",
            "#4CAF50",
            "#9C27B0",//6
            "#8BC34A",
            "#673AB7",
            "#000000",//9
            "#FFEB3B",
            "#2196F3",
            "#000000",//12
            "#03A9F4",
            "#FFC107",
            "#000000",//15
            "#FF5722",
            "#673AB7",
            "#E91E63",//18
            "#000000",
            "#FF5722",
            "#009688",//21
            "#FF5722",
            "#FFC107",
            "#000000",//24
            "#9C27B0",
    };
    /**
     * Holds only the most recently loaded ad. Each new load hands the previous one to destroy() before
     * replacing it.
     */
    public NativeAd nativeAd;

    /**
     * The system recreates the fragment through this constructor, after a rotation or a restore.
     */
    public LoveFragment() {
    }

    @Override
    public void onDestroy() {
        // The last loaded native ad is released with the fragment.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The ad is destroyed before the superclass runs its own teardown.
        super.onDestroy();
    }

    /**
     * The activity argument is not stored, so an instance made here starts with the same field
     * values as one made through the no-argument constructor.
     */
    public LoveFragment(Activity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and attachToRoot false. The unattached root is
        // returned from this method, and the fragment framework attaches it.
        View view = inflater.inflate(R.layout.fragment_love, null, false);
        // The list is located by ID among the inflated root's children, not through the fragment's
        // own view.
        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(view, R.id.rvLove);
        // Without the list there is nothing to bind, so creation stops with an exception that
        // names the missing ID resource.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rvLove);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root of fragment_love to be a LinearLayout; any other root type
        // throws ClassCastException here.
        binding = new AnimalListBinding((LinearLayout) view, recyclerView);
        // The adapter receives this same array, so a position from the list is a valid index into
        // categories, which is what LoveClickListener relies on.
        categories = getResources().getStringArray(R.array.cat_love);
        CategoryAdapter adapter = new CategoryAdapter(getActivity(), categories);
        binding.recyclerView.setAdapter(adapter);

        // Taps and long presses go to two separate LoveClickListener instances, and both hold this
        // fragment.
        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = new LoveClickListener(this, 0);

        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = new LoveClickListener(this, 1);
        return binding.root;
    }

    /**
     * Each call sends one new request. Results are applied as they arrive, and each one replaces
     * the ad shown before it.
     */
    public final void loadNativeAd() {
        // The ad unit ID comes from the gNative2 string resource. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), getResources().getString(R.string.gNative2));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd loadedAd) {
                // The old ad is destroyed before the field is overwritten. After that line no
                // reference to it would remain to release.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = loadedAd;
                // The ad layout is inflated without a parent because it is added to the sheet
                // container only after all assets are filled.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                // Set other ad assets.
                NativeAdMainViewBinder.bind(adView,
                        adView.findViewById(R.id.ad_media),
                        R.id.ad_headline,
                        R.id.ad_body,
                        R.id.ad_call_to_action);

                // The asset checks below read the icon, price, star and store views back through
                // adView's getters, so this call comes first.
                NativeAdExtraViewBinder.bind(adView,
                        R.id.ad_app_icon,
                        R.id.ad_price,
                        R.id.ad_stars,
                        R.id.ad_store);

                // If the binder chain yields null, the body slot is hidden. Otherwise only the
                // body text is set here.
                if (NativeAdMediaBinder.bind(loadedAd, NativeAdHeadlineBinder.bind(loadedAd,
                        (TextView) NativeAdAdvertiserViewBinder.find(adView, R.id.ad_advertiser),
                        adView)) == null) {
                    // INVISIBLE hides the body but keeps its space in the layout. The icon is the
                    // one slot that uses GONE.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    TextView body = (TextView) NativeAdBodyBinder.find(adView, View.VISIBLE);
                    body.setText(loadedAd.getBody());
                }
                // If there is no call-to-action text, the button is hidden and keeps its space.
                // Otherwise it is shown and labelled.
                if (loadedAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    Button calltoaction = (Button) NativeAdCallToActionBinder.find(adView, View.VISIBLE);
                    calltoaction.setText(loadedAd.getCallToAction());
                }
                // The icon is checked through the InternalNativeAd field. A null there removes the icon view
                // from the layout entirely.
                if (((InternalNativeAd) loadedAd).icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    NativeAdIconBinder.bind((ImageView) adView.getIconView(),
                            ((InternalNativeAd) loadedAd).icon.drawable,
                            adView,
                            0);
                }

                // Price, store, star rating and advertiser follow one rule. A null asset leaves
                // its view INVISIBLE; otherwise the view is made VISIBLE and filled.
                if (loadedAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    TextView price = (TextView) NativeAdPriceBinder.find(adView, View.VISIBLE);
                    price.setText(loadedAd.getPrice());
                }

                if (loadedAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    TextView store = (TextView) NativeAdStoreBinder.find(adView, View.VISIBLE);
                    store.setText(loadedAd.getStore());
                }

                // getStarRating returns a boxed Double, so a missing rating is null rather than
                // zero.
                if (loadedAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    NativeAdRatingBinder.bind(loadedAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }
                if (loadedAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    NativeAdAdvertiserTextBinder.bind(loadedAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
                }
                // This method tells the Google Mobile Ads SDK that you have finished populating your
                // native ad view with this native ad.
                adView.setNativeAd(loadedAd);

                // sheetBinding is read when the callback runs, so the ad goes into the sheet from
                // the latest tap. Clearing the container first keeps at most one ad view in it.
                sheetBinding.adContainer.removeAllViews();
                sheetBinding.adContainer.addView(adView);
            }
        });

        // The video options come from an unmodified builder, so they carry the builder's defaults.
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        VideoOptions adOptions = new VideoOptions(optionsBuilder);
        try {
            // If setting the options throws RemoteException, the error is logged and the load
            // still goes ahead without these options.
            builder.loaderProxy.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(adOptions), false, 0));
        } catch (RemoteException e) {
            AppLog.e("Failed to specify native ad options", e);
        }


        // The failure handler does nothing. A failed load leaves the sheet's container empty, or
        // as it was, and nativeAd unchanged.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        });

        AdLoader adLoader = builder.build();
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // The request is built from this builder, so entries must be added before the AdRequestConfig is
        // created.
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig request = new AdRequestConfig(requestBuilder);
        try {
            // The request is created with the loader's own context. A RemoteException is only
            // logged as a warning and is not retried, so the loaded callback never runs for this
            // call.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, request));
        } catch (RemoteException e) {
            AppLog.w("Failed to load ad.", e);
        }
    }
}
