package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BioAdListener implements OnInitializationCompleteListener {
    public static final BioAdListener INSTANCE = new BioAdListener();

    @Override
    public final void onInitializationComplete(InitializationStatus adEvent) {
    }
}
