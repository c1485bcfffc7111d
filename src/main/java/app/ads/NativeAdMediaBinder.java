/*
 * Passes the ad's media content to the media view and returns the body text. requireNonNull throws
 * when the ad carries no media content, so nothing is set in that case.
 */
package app.ads;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.Objects;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdMediaBinder {
    /**
     * Sets the media content, then returns the body text, which is null when the ad has none.
     */
    public static String bind(NativeAd ad, MediaView mediaView) {
        mediaView.setMediaContent(Objects.requireNonNull(ad.getMediaContent()));
        return ad.getBody();
    }
}
