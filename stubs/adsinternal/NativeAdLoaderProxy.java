package adsinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Mobile Ads SDK's native-ad loader builder (not the real SDK): each load it
 * starts delivers one InternalNativeAd to the native-ad listener, posted on the main looper. A load never
 * fails, so the ad listener is never called.
 */
public class NativeAdLoaderProxy {

    public NativeAd.OnNativeAdLoadedListener listener;

    public void setNativeAdLoadedListener(NativeAdLoadedParcel parcel) throws RemoteException {
        listener = parcel.listener;
    }

    public void setAdListener(AdListenerParcel parcel) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public AdLoaderStub getAdContext() throws RemoteException {
        return new AdLoaderStub(new AdRequestStub()) {
            @Override
            public void loadAd(AdRequestConfig request) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new InternalNativeAd()));
            }
        };
    }
}
