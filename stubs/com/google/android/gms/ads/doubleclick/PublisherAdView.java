/*
 * Stand-in for the ad network's (DFP) SDK, which is an ad service and not rebuilt here. Only the
 * members that DfpAdapter and BannerLoader call. It answers on the main looper: a fill when the ad
 * unit id is set, no fill when it is empty. Its ad is a solid placeholder with the word "Ad"; a
 * tap on it reports the ad opened.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView extends FrameLayout {

    public static final int ERROR_CODE_NO_FILL = 3;

    private String adUnitId = "";
    private AdListener adListener;
    private boolean destroyed;

    public PublisherAdView(Context context) {
        super(context);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0, 120, 60));
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdOpened();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId == null ? "" : adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (adUnitId.isEmpty()) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
