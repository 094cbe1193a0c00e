package com.calldorado.android.ui;

import android.os.Bundle;

import com.calldorado.android.ad.banners.AdViewContainer;

/**
 * The screen shown after a call: its content is the ad container.
 */
public class AfterCallActivity extends AdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adViewContainer = new AdViewContainer(this);
        setContentView(adViewContainer);
        startLoading();
    }
}
