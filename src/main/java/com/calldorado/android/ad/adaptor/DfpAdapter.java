/*
 * Wraps one PublisherAdView for the profile that the AdView has current at init. init builds the
 * view, its listener and its frame, and must run before requestAd, getAdLayout or destroy.
 * requestAd writes the call flags into the application-wide Targeting, then copies every entry of
 * it into the ad request. A load success asks the AdView to refresh and a failure asks it to move
 * on to its next source. An ad being opened is passed to the activity if that activity implements
 * OnClickInterface.
 */
package com.calldorado.android.ad.adaptor;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.AppLog;
import core.SdkApplication;

import com.calldorado.android.Targeting;
import com.calldorado.android.ad.AdView;
import com.calldorado.android.ad.interfaces.OnClickInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Map;

/**
 * Adapter for the DFP ad network. It reports a fill and a failure back to its AdView.
 */
public class DfpAdapter implements AdAdapter {

    private static final String TAG = DfpAdapter.class.getSimpleName();

    private final AdView adView;
    private PublisherAdView publisherAdView;
    private FrameLayout adLayout;

    public DfpAdapter(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void init() {
        final Activity activity = adView.getActivity();
        publisherAdView = new PublisherAdView(activity);
        // The ad unit is fixed when init runs, taken from whichever profile the AdView has current
        // at that moment.
        publisherAdView.setAdUnitId(adView.getCurrent().getAdUnitId());
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AppLog.d(TAG, "onAdLoaded");
                adView.refreshAdView();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AppLog.d(TAG, "onAdFailedToLoad " + errorCode);
                adView.next();
            }

            @Override
            public void onAdOpened() {
                // Tells the activity that the user leaves through the ad.
                if (activity instanceof OnClickInterface) {
                    ((OnClickInterface) activity).onClick();
                }
            }
        });
        // getAdLayout returns null until this frame is built.
        adLayout = new FrameLayout(activity);
        adLayout.addView(publisherAdView);
    }

    @Override
    public void requestAd(boolean isIncoming, boolean isBusiness, boolean isInContacts, boolean missedCall) {
        // Targeting lives on the SdkApplication singleton. These four keys therefore overwrite the
        // previous call's values, and any other keys put there earlier are sent with this request
        // too.
        Targeting targeting = SdkApplication.getInstance(adView.getContext()).getTargeting();
        targeting.put("isIncoming", String.valueOf(isIncoming));
        targeting.put("isBusiness", String.valueOf(isBusiness));
        targeting.put("isInContacts", String.valueOf(isInContacts));
        targeting.put("missedCall", String.valueOf(missedCall));

        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        for (Map.Entry<String, String> keyValue : targeting.getKeyValues().entrySet()) {
            builder.addCustomTargeting(keyValue.getKey(), keyValue.getValue());
        }
        publisherAdView.loadAd(builder.build());
    }

    @Override
    public ViewGroup getAdLayout() {
        return adLayout;
    }

    @Override
    public void destroy() {
        publisherAdView.destroy();
    }
}
