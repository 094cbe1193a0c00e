/*
 * Stand-in for the ad network's (DFP) SDK, which is an ad service and not rebuilt here. Only the
 * members that DfpAdapter and BannerLoader call.
 */
package com.google.android.gms.ads;

/**
 * Told how an ad request ended and when the ad is opened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
