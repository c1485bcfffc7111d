package w3;

import android.content.Context;
import android.os.RemoteException;

import adsinternal.AdConstants;
import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderStub;
import adsinternal.AdNetworkExtras;
import adsinternal.AdRequestStub;
import adsinternal.AdsProvider;
import adsinternal.NativeAdLoaderProxy;

/**
 * Stand-in for the Mobile Ads SDK's AdLoader (not the real SDK): a request factory (a), the context
 * (b) and the loader (c); c.t0(a.a(b, request)) starts a load.
 */
public class c_2 {

    public final AdConstants a;
    public final Context b;
    public final AdLoaderStub c;

    public c_2(Context context, AdLoaderStub loader, AdConstants requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = loader;
    }

    /**
     * Stand-in for AdLoader.Builder: b sets the native-ad listener; c takes the ad listener, which
     * is never called, as a load never fails; a builds.
     */
    public static class a_2 {

        public final NativeAdLoaderProxy b;
        private final Context context;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.b = new AdLoaderBuilder(AdsProvider.instance.service, context, adUnitId,
                    new AdNetworkExtras()).create(context, false);
        }

        public void b(i4.b_2.c_2 listener) {
            b.listener = listener;
        }

        public void c(b_2 listener) {
        }

        public c_2 a() {
            try {
                return new c_2(context, b.getAdContext(), AdConstants.DEFAULT);
            } catch (RemoteException e) {
                return new c_2(context, new AdLoaderStub(new AdRequestStub()), AdConstants.DEFAULT);
            }
        }
    }
}
