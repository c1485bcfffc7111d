/*
 * Registers the core slots of a native ad layout. The media view is passed in directly, and the
 * headline, body and call-to-action views are looked up by resource id inside adView; later
 * binders read these registrations back.
 */
package app.ads;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdMainViewBinder {
    /**
     * Registers the media, headline, body and call-to-action views on the ad view.
     */
    public static void bind(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }
}
