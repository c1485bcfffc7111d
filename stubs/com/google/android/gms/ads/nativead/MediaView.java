package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for the Mobile Ads SDK's MediaView (not the real SDK): it draws nothing.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content, which the real MediaView displays.
     */
    public void setMediaContent(MediaContent mediaContent) {
    }
}
