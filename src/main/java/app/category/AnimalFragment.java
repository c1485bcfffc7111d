/*
 * Shows the animal category as a list and lets each row open a share sheet or a detail screen.
 * onCreateView inflates the layout, loads the cat_animals string array into categoryNames and
 * hands it to a CategoryAdapter, then attaches AnimalListener instances for click and long click.
 * AnimalListener reads and writes this fragment's public fields: selectedPosition, categoryNames,
 * colors, sheetBinding and nativeAd. Each item click calls loadNativeAd, and
 * AnimalListener.onNativeAdLoaded places the result in the current sheet; onDestroy releases the
 * last ad held.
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

import com.caldalin.whatschat.R;

import app.databinding.AnimalListBinding;
import app.databinding.CategorySheetBinding;

import app.recycler.RecyclerItemClickHelper;

import app.share.CategoryAdapter;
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

public class AnimalFragment extends BaseShareFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Index of the last clicked or long-clicked row, set by AnimalListener before it uses the
     * position.
     */
    public int selectedPosition;
    public AnimalListBinding listBinding;
    public CategorySheetBinding sheetBinding;
    /**
     * Sheet background colors as #RRGGBB strings, 26 entries, picked by position % 26, so rows
     * past the end wrap: position 27 uses index 1, "#F44336". categoryNames stays null until
     * onCreateView runs.
     */
    public String[] categoryNames, colors = {"#000000",
    "#F44336",
    "#009688",
    "#DA1E5E",
    "#CDDC39",
    "#4CAF50",
    "#9C27B0",
    "#8BC34A",
    "#673AB7",
    "#000000",
    "#FFEB3B",
    "#2196F3",
    "#000000",
    "#03A9F4",
    "#FFC107",
    "#000000",
    "#FF5722",
    "#673AB7",
    "#E91E63",
    "#000000",
    "#FF5722",
    "#009688",
    "#FF5722",
    "#FFC107",
    "#000000",
    "#9C27B0"};

    public NativeAd nativeAd;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and without attaching, so the fragment framework adds the
        // returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_animal, (ViewGroup) null, false);
        // Kept in a local so the error path below can report which id was missing.
        int i = R.id.rvAnimal;
        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(inflate, R.id.rvAnimal);
        if (recyclerView != null) {
            this.listBinding = new AnimalListBinding((LinearLayout) inflate, recyclerView);
            this.categoryNames = getResources().getStringArray(R.array.cat_animals);
            this.listBinding.recyclerView.setAdapter(new CategoryAdapter(getActivity(), this.categoryNames));
            // Short clicks open the share sheet and long clicks open the detail screen, each
            // through its own AnimalListener instance.
            RecyclerItemClickHelper.of(this.listBinding.recyclerView).onItemClickListener = new AnimalListener(this, DEFAULT_FLAG);
            RecyclerItemClickHelper.of(this.listBinding.recyclerView).onItemLongClickListener = new AnimalListener(this, 1);
            return this.listBinding.root;
        }
        // Reached only when the layout lacks rvAnimal; the exception message carries the full
        // resource name of that id.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadNativeAd() {
        // Every call builds a new loader and a new AnimalListener callback, so each item tap sends
        // a fresh request. The ad unit id comes from the gNative2 string resource.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(requireActivity(), getResources().getString(R.string.gNative2));
        loaderBuilder.forNativeAd(new AnimalListener(this, 2));
        VideoOptions options = new VideoOptions(new VideoOptions.Builder());
        try {
            // A RemoteException here is only logged; the loader is still built and the request
            // still sent, without these options.
            loaderBuilder.loaderProxy.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(options), false, 0));
        } catch (RemoteException e) {
            AppLog.e("Failed to specify native ad options", e);
        }

        loaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Load failures are ignored.
            }
        });
        AdLoader adLoader = loaderBuilder.build();

        AdRequestBuilder builder = new AdRequestBuilder();
        builder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        AdRequestConfig build = new AdRequestConfig(builder);
        try {
            // A RemoteException is logged as a warning and the method returns normally, so callers
            // never see the failure.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, build));
        } catch (RemoteException e) {
            AppLog.w("Failed to load ad.", e);
        }
    }

    /**
     * The system recreates the fragment through this constructor, after a rotation or a restore.
     */
    public AnimalFragment() {
    }

    @Override
    public void onDestroy() {
        // The last loaded native ad is released with the fragment.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public AnimalFragment(Activity activity) {}
}
