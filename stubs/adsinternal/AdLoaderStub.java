package adsinternal;

import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads SDK's internal ad loader (not the real SDK): this fallback loads
 * nothing.
 */
public class AdLoaderStub {

    public AdLoaderStub(AdRequestStub request) {
    }

    public void loadAd(AdRequestConfig request) throws RemoteException {
    }
}
