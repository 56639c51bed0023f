// Stand-in for the Audience Network SDK, which is not rebuilt here: an interstitial that makes
// no network call and never fills, so its listener is never told of a loaded ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public void show() {
    }

    public void destroy() {
    }
}
