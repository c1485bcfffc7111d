/*
 * Assets are fixed values and destroy does nothing, unlike the Mobile Ads SDK, whose native ad
 * carries served assets and frees them on destroy.
 */
package adsinternal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Mobile Ads SDK's native ad (not the real SDK): one plain ad with every asset
 * set.
 */
public class InternalNativeAd extends NativeAd {

    public final Image icon = new Image(new ColorDrawable(Color.GRAY));

    @Override
    public void destroy() {
    }

    @Override
    public String getAdvertiser() {
        return "Stand-in";
    }

    @Override
    public String getBody() {
        return "Ads are not rebuilt in this build";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Stand-in ad";
    }

    @Override
    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    @Override
    public String getPrice() {
        return "Free";
    }

    @Override
    public Double getStarRating() {
        return 4.5;
    }

    @Override
    public String getStore() {
        return "Google Play";
    }

    /**
     * The icon image.
     */
    public static final class Image {

        public final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
