// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only what the app calls.
// The app only declares fields of this type.
package com.google.android.gms.ads.admanager;

public class AdManagerAdView {
}
