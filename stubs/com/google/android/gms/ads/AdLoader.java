package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import adsinternal.AdConstants;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderStub;
import adsinternal.AdNetworkExtras;
import adsinternal.AdRequestStub;
import adsinternal.AdsProvider;
import adsinternal.NativeAdLoaderProxy;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader (not the real SDK): a request factory, the context and
 * the loader; adLoaderImpl.loadAd(requestFactory.createRequest(context, request)) starts a load.
 */
public class AdLoader {

    public final AdConstants requestFactory;
    public final Context context;
    public final AdLoaderStub adLoaderImpl;

    public AdLoader(Context context, AdLoaderStub loader, AdConstants requestFactory) {
        this.requestFactory = requestFactory;
        this.context = context;
        this.adLoaderImpl = loader;
    }

    /**
     * Stand-in for AdLoader.Builder: the ad listener that withAdListener takes is never called, as a
     * load never fails.
     */
    public static class Builder {

        public final NativeAdLoaderProxy loaderProxy;
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.loaderProxy = new AdLoaderBuilder(AdsProvider.instance.service, context, adUnitId,
                    new AdNetworkExtras()).create(context, false);
        }

        /**
         * Returns nothing, while the real forNativeAd returns the Builder so that calls can be
         * chained.
         */
        public void forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loaderProxy.listener = listener;
        }

        /**
         * Drops the listener; the real Builder keeps it and reports load failures, clicks and
         * other ad events to it.
         */
        public void withAdListener(AdListener listener) {
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, loaderProxy.getAdContext(), AdConstants.DEFAULT);
            } catch (RemoteException e) {
                return new AdLoader(context, new AdLoaderStub(new AdRequestStub()), AdConstants.DEFAULT);
            }
        }
    }
}
