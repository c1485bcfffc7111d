package app.ads;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.Objects;

public final class NativeAdBodyBinder {
    /**
     * Sets the media content, then returns the body text, which is null when the ad has none.
     */
    public static String bind(i4.b_2 ad, MediaView mediaView) {
        mediaView.setMediaContent(Objects.requireNonNull(ad.f()));
        return ad.c();
    }
}
