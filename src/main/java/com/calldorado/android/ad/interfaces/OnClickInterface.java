package com.calldorado.android.ad.interfaces;

/**
 * Told when the user taps an ad.
 */
public interface OnClickInterface {

    void onClick();
}
