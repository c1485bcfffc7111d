package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BioDetailAdListener implements OnInitializationCompleteListener {
    public static final BioDetailAdListener INSTANCE = new BioDetailAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus adEvent) {
    }
}
