/*
 * Stand-in for the app's ad service (ads are not rebuilt here): no ad is shown, and the callback of
 * an interstitial runs at once.
 */
package app.ads;

import app.listener.Callback;
import app.listener.Marker;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public Marker callback;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd() {
    }

    public void showInterstitialAd(Callback callback) {
        callback.execute();
    }

    public void setCallback(Marker callback) {
        this.callback = callback;
    }

    public void showNativeAd(UnifiedNativeAdView adView) {
    }
}
