/*
 * Shows the New Year messages from R.array.cat_newyear in a RecyclerView and loads native ads for
 * the bottom sheet that an item click opens. onCreateView fills categories and registers
 * NewYearListener instances for click and long click. Those listeners read and write this
 * fragment's public fields and call loadAd, which registers one more NewYearListener as the ad
 * callback. That callback swaps nativeAd and fills sheetBinding, so categories, sheetBinding and
 * nativeAd are state shared with the listener, and onDestroy releases the last ad.
 */
package app.category;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategorySheetBinding;
import app.databinding.AnimalListBinding;
import app.recycler.RecyclerItemClickHelper;
import app.share.CategoryAdapter;

import com.caldalin.whatschat.R;
import adsinternal.AdRequestBuilder;
import adsinternal.AdRequestConfig;
import adsinternal.AppLog;
import adsinternal.NativeAdOptionsParcel;
import adsinternal.VideoOptionsParcel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;

public class NewYearFragment extends BaseShareFragment {
    /**
     * Sheet background colors, picked with position % 26 over these 26 entries. Lists longer than
     * 26 repeat colors: position 27 gives 27 % 26 = 1, the second entry.
     */
    public String[] colors = {"#000000", "#F44336", "#009688", "#DA1E5E", "#CDDC39", "#4CAF50",
            "#9C27B0", "#8BC34A", "#673AB7", "#000000",
            "#FFEB3B", "#2196F3", "#000000", "#03A9F4", "#FFC107", "#000000","#FF5722","#673AB7","#E91E63",
            "#000000", "#FF5722", "#009688", "#FF5722", "#FFC107","#000000","#9C27B0" };

    public static final int DEFAULT_FLAG=0;
    /**
     * Filled in onCreateView. The listener reads one entry as the sheet text and the array length
     * for the detail screen.
     */
    public String[] categories;
    public AnimalListBinding binding;
    /**
     * Replaced on every item click. The ad callback writes into its adContainer, so it has to be
     * set before an ad arrives.
     */
    public CategorySheetBinding sheetBinding;
    /**
     * Holds the latest loaded ad. It is destroyed when a newer ad replaces it, or in onDestroy.
     */
    public NativeAd nativeAd;
    /**
     * The last clicked or long-clicked position. It starts at 0.
     */
    public int selectedPosition = DEFAULT_FLAG;

    /**
     * The system recreates the fragment through this constructor, after a rotation or a restore.
     */
    public NewYearFragment() {
    }

    @Override
    public void onDestroy() {
        // The last loaded native ad is released with the fragment.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public NewYearFragment(Activity activity) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The layout root must be a LinearLayout, or the cast below
        // throws ClassCastException.
        View root=inflater.inflate(R.layout.fragment_new_year,null,false);
        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(root, R.id.rvNewYear);
        // A layout without rvNewYear fails here, and the NullPointerException message carries the
        // full resource name.
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(R.id.rvNewYear);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding=new AnimalListBinding((LinearLayout) root, recyclerView);
        // Read before the adapter is built, because the adapter is given this array.
        this.categories = getResources().getStringArray(R.array.cat_newyear);

        CategoryAdapter adapter=new CategoryAdapter(getActivity(),categories);
        binding.recyclerView.setAdapter(adapter);
        // Click and long click use the same listener class. A click opens the sheet, and a long
        // click opens the detail activity.
        RecyclerItemClickHelper.of(binding.recyclerView).onItemClickListener = new NewYearListener(this, 0);
        RecyclerItemClickHelper.of(binding.recyclerView).onItemLongClickListener = new NewYearListener(this, 1);

        return binding.root;
    }






    /**
     * Starts one native-ad load for the ad unit in R.string.gNative2, and each item click calls
     * it. A RemoteException while setting the options is logged, and the load still goes ahead. A
     * RemoteException while loading is logged, and no ad reaches the sheet. Load failures go to an
     * empty listener.
     */
    public final void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), getResources().getString(R.string.gNative2));
        builder.forNativeAd(new NewYearListener(this, 2));
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        VideoOptions options = new VideoOptions(optionsBuilder);
        try {
            builder.loaderProxy.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(options), false, 0));
        } catch (RemoteException e) {
            AppLog.e("Failed to specify native ad options", e);
        }
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        });
        AdLoader adLoader = builder.build();
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // One entry is added to testDeviceIds before AdRequestConfig is built from the builder.
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig adRequest = new AdRequestConfig(requestBuilder);
        try {
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, adRequest));
        } catch (RemoteException e2) {
            AppLog.w("Failed to load ad.", e2);
        }
    }



}
