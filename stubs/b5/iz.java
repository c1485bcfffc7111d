package b5;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Mobile Ads SDK's native ad (not the real SDK): one plain ad with every asset
 * set; c is its icon, whose b is the drawable.
 */
public class iz extends i4.b_2 {

    public final Image c = new Image(new ColorDrawable(Color.GRAY));

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "Stand-in";
    }

    @Override
    public String c() {
        return "Ads are not rebuilt in this build";
    }

    @Override
    public String d() {
        return "Open";
    }

    @Override
    public String e() {
        return "Stand-in ad";
    }

    @Override
    public w3.j_2 f() {
        return new w3.j_2();
    }

    @Override
    public String g() {
        return "Free";
    }

    @Override
    public Double h() {
        return 4.5;
    }

    @Override
    public String i() {
        return "Google Play";
    }

    /**
     * The icon image.
     */
    public static final class Image {

        public final Drawable b;

        Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
