/*
 * Fills the icon slot with a drawable the caller supplies and shows or hides the slot registered
 * on adView; setIconView must have run first.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdIconBinder {
    /**
     * Puts the ad's icon drawable into the icon view and sets the icon view's visibility.
     */
    public static void bind(ImageView iconView, Drawable drawable, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(drawable);
        adView.getIconView().setVisibility(visibility);
    }
}
