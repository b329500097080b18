// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only what the app calls.
// What an interstitial and an app-open ad share: show() calls onAdShowedFullScreenContent, then
// posts onAdDismissedFullScreenContent to the main looper, as if the user closed the ad at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = callback;
        // Without a callback nothing happens, unlike the library, which still shows the ad.
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }
}
