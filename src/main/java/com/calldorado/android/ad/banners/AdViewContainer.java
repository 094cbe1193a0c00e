package com.calldorado.android.ad.banners;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The part of a screen that holds its ad.
 */
public class AdViewContainer extends FrameLayout {

    public AdViewContainer(Context context) {
        super(context);
    }
}
