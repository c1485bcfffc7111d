/*
 * Follows a shown interstitial on the art detail screen, reaching the activity through the load
 * callback that created it. Dismissal or a failed show sets the activity's interstitialAd to null,
 * so ArtDetailAdShowTask will not show the same ad twice. The other events only log or do nothing.
 */
package app.ads;

import android.util.Log;

import java.util.Objects;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ArtDetailFullScreenCallback extends FullScreenContentCallback {

    public final ArtDetailAdLoadCallback owner;

    public ArtDetailFullScreenCallback(ArtDetailAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Objects.requireNonNull(this.owner.activity);
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.owner.activity.interstitialAd = null;
        Log.d(this.owner.activity.logTag, "The ad failed to show.");
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(this.owner.activity.logTag, "The ad was shown.");
    }
}
