/*
 * Shows the dance category list with the same flow as the animal screen: onCreateView loads
 * cat_dance into categoryNames and a CategoryAdapter, and wires DanceItemListener for click and
 * long click. The list binding reuses AnimalListBinding with rvDance as its RecyclerView.
 * DanceItemListener reads and writes this fragment's public fields; each item click calls
 * loadNativeAd, whose result is placed into the current sheetBinding, and onDestroy releases the
 * last ad kept in nativeAd.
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

import app.databinding.CategorySheetBinding;
import app.databinding.AnimalListBinding;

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

public class DanceFragment extends BaseShareFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Last row the user clicked or long-clicked, set by DanceItemListener.
     */
    public int selectedPosition;
    /**
     * The same 26-color palette as the animal screen, indexed by position % 26; row 26 wraps to
     * index 0, "#000000". categoryNames stays null until onCreateView runs.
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

    public CategorySheetBinding sheetBinding;
    public NativeAd nativeAd;
    public AnimalListBinding listBinding;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // No parent and no attach, so the fragment framework adds the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_dance, (ViewGroup) null, false);
        // Held in a local so the failure path can name the missing id.
        int i = R.id.rvDance;
        RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(inflate, R.id.rvDance);
        if (recyclerView != null) {
            // Built only once the RecyclerView is found, so listBinding never holds a null list
            // view.
            this.listBinding = new AnimalListBinding((LinearLayout) inflate, recyclerView);
            this.categoryNames = getResources().getStringArray(R.array.cat_dance);
            this.listBinding.recyclerView.setAdapter(new CategoryAdapter(getActivity(), this.categoryNames));
            // Two listener instances: a short click builds the share sheet, a long click opens the
            // detail screen.
            RecyclerItemClickHelper.of(this.listBinding.recyclerView).onItemClickListener = new DanceItemListener(this, DEFAULT_FLAG);
            RecyclerItemClickHelper.of(this.listBinding.recyclerView).onItemLongClickListener = new DanceItemListener(this, 1);
            return this.listBinding.root;
        }
        // Reached only when rvDance is missing; the thrown message carries its full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public final void loadNativeAd() {
        // A fresh loader and DanceItemListener per call, so repeated taps send repeated requests.
        // The ad unit id comes from the gNative2 string resource.
        AdLoader.Builder loaderBuilder = new AdLoader.Builder(this.requireActivity(), this.getResources().getString(R.string.gNative2));
        loaderBuilder.forNativeAd(new DanceItemListener(this, 2));
        VideoOptions options = new VideoOptions(new VideoOptions.Builder());
        try {
            // If setting options fails it is logged and loading continues without them.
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
            // A RemoteException is only logged as a warning; callers see no error.
            adLoader.adLoaderImpl.loadAd(adLoader.requestFactory.createRequest(adLoader.context, build));
        } catch (RemoteException e) {
            AppLog.w("Failed to load ad.", e);
        }
    }

    /**
     * The system recreates the fragment through this constructor, after a rotation or a restore.
     */
    public DanceFragment() {
    }

    @Override
    public void onDestroy() {
        // The last loaded native ad is released with the fragment.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    public DanceFragment(Activity activity) {}

    @Override
    public void onViewCreated(View view, Bundle bundle) {}
}
