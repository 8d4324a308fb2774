/* Stand-in for the Google Mobile Ads SDK, which is an ad service and not served here: only the
 * members that the app calls, enough for its code to run. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Every load succeeds: the ad arrives on the main thread, as the SDK's do. */
    public void deliver(AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdLoaded(ad));
    }
}
