/*
 * Opens the card's stored store URL with an ACTION_VIEW intent started from the adapter's
 * activity, letting the system choose the app that handles it; the app is fixed for each card at
 * construction.
 */
package app.share;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldalin.whatschat.model.AppAds;

/**
 * Opens the store page of one AppAds card.
 */
public final class AdClickListener implements View.OnClickListener {
    public final AdsAdapter adapter;
    public final AppAds app;

    public AdClickListener(AdsAdapter adapter, AppAds app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getPlayStoreUrl())));
    }
}
