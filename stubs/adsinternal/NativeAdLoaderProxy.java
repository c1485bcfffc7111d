package adsinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's native-ad loader builder (not the real SDK): each load it
 * starts delivers one b5.iz to the native-ad listener, posted on the main looper. A load never
 * fails, so the ad listener is never called.
 */
public class NativeAdLoaderProxy {

    public i4.b_2.c_2 listener;

    public void setNativeAdLoadedListener(NativeAdLoadedParcel parcel) throws RemoteException {
        listener = parcel.listener;
    }

    public void setAdListener(AdListenerParcel parcel) throws RemoteException {
    }

    public void f2(b5.wq options) throws RemoteException {
    }

    public AdLoaderStub getAdContext() throws RemoteException {
        return new AdLoaderStub(new AdRequestStub()) {
            @Override
            public void t0(b5.rn request) {
                new Handler(Looper.getMainLooper()).post(() -> listener.c(new b5.iz()));
            }
        };
    }
}
