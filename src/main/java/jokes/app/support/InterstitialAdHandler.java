/*
 * Implements all six interstitial callbacks by logging under the InterstitialAd tag, at error
 * level with the error's message for onError and at debug level otherwise; it keeps no state and
 * changes nothing, so load and show decisions rest with its caller.
 */
package jokes.app.support;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener of the image screen's interstitial ads. It only logs each ad event.
 */
public class InterstitialAdHandler implements InterstitialAdListener {
    private static final String TAG = "InterstitialAd";

    private final Context context;

    public InterstitialAdHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Names the runtime class of the context given at construction, the only use of that
        // field.
        Log.d(TAG, "Displayed on " + context.getClass().getSimpleName());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(TAG, "Dismissed");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(TAG, "Failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(TAG, "Loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "Clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Impression logged");
    }
}
