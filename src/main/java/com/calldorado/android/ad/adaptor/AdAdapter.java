package com.calldorado.android.ad.adaptor;

import android.view.ViewGroup;

/**
 * Fetches ads from one ad network for an AdView.
 */
public interface AdAdapter {

    void init();

    void requestAd(boolean isIncoming, boolean isBusiness, boolean isInContacts, boolean missedCall);

    /**
     * The layout that holds the network's ad view.
     */
    ViewGroup getAdLayout();

    void destroy();
}
