/*
 * Walks the banner profiles of one zone on the handler's thread, one at a time, creating an
 * adapter for each enabled profile and asking it for an ad. The constructor reads the zone's
 * profiles from the application's banner settings and posts the first step. The public next() and
 * refreshAdView() only post work, so every step runs on the handler's queue in post order. index
 * is the shared cursor: next advances it and either posts another adapter creation or, past the
 * last profile, reports an unfilled result and resets targeting. destroy releases the live adapter
 * and reports an abort if no ad was filled.
 */
package com.calldorado.android.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.AppLog;
import core.SdkApplication;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.Banners;
import com.calldorado.android.Targeting;
import com.calldorado.android.ad.adaptor.AdAdapter;
import com.calldorado.android.ad.adaptor.DfpAdapter;
import com.calldorado.data.BannerProfile;

import java.util.ArrayList;

/**
 * Ad banner view that walks through the banner profiles of a zone until an adapter delivers an ad.
 */
public class AdView extends FrameLayout {
    private String TAG = AdView.class.getSimpleName();



    private Activity activity;


    protected boolean isIncoming;

    protected boolean isBusiness;

    protected boolean isInContacts;

    protected boolean missedCall;

    private AdAdapter mCurrentAdAdapter;



    private Banners banners;

    private Targeting targeting;

    private String zone;


    /**
     * Set by refreshAdViewOnUiThread; destroy reads it to decide whether an abort is reported.
     */
    protected boolean completedLoading = false;



    /**
     * Layout taken from the adapter once an ad is filled; destroy hides it.
     */
    public ViewGroup adcontainer;

    private BannerProfile current;


    public BannerProfile getCurrent() {
        return current;
    }

    public Activity getActivity() {
        return activity;
    }
    

    private static final int MAKE_VISIBLE = 0;
    private static final int ANIMATION_COMPLETE = 2;


    /**
     * Position in bannerProfiles; starts at 0 and only nextOnUIThread moves it, one step per call.
     */
    private int index = 0;

    /**
     * May be null or empty when the zone has no profiles; the first step then goes straight to
     * next, which reports no fill.
     */
    private ArrayList<BannerProfile> bannerProfiles = null;

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs this
     * view, so all posted steps run there.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MAKE_VISIBLE: {
                    setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    };

    /**
     * The runnables are kept as fields so onDetachedFromWindow can remove exactly these queued
     * instances.
     */
    private final Runnable mCreateAdAdapter = new Runnable() {
        @Override
        public void run() {
            createAdAdapterOnUiThread();
        }
    };

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            nextOnUIThread();
        }
    };

    private final Runnable mUpdateAdView = new Runnable() {
        @Override
        public void run() {
            refreshAdViewOnUiThread();
        }
    };




    public AdView(Activity activity, String zone,  boolean isIncoming, boolean isBusiness, boolean isInContacts, boolean missedCall) {
        super(activity);
        this.activity = activity;
        this.isIncoming = isIncoming;
        this.isBusiness = isBusiness;
        this.isInContacts = isInContacts;
        this.missedCall = missedCall;
        AppLog.d(TAG, "constructor");
        SdkApplication application = SdkApplication.getInstance(getContext().getApplicationContext());
        banners = application.getBanners();
        targeting = application.getTargeting();
        this.zone = zone;
        bannerProfiles = banners.getProfiles(banners.getZone(zone));
        //load called in constructor
        load();
    }


    /**
     * method to load adapter responsible of fetching ads
     */
    private void load(){
        // Posting instead of calling lets the constructor return first, so the caller can add the
        // view to its container before any adapter exists.
        mHandler.post(mCreateAdAdapter);
    }

    /**
     * method to destroy the ad
     */
    public void destroy() {
        // With no adapter nothing happens, so a second call finds null and returns.
        if(mCurrentAdAdapter != null){
            // An abort is reported only if no fill arrived for this view.
            if(!completedLoading){

                CalldoradoStatsReceiver.sendAdAborted(getActivity(), isIncoming, isBusiness, isInContacts, missedCall);
            }
            mCurrentAdAdapter.destroy();
            if(adcontainer != null) {
                adcontainer.setVisibility(GONE);
            }
            mCurrentAdAdapter = null;
        }
    }

    public void printTime(String label, long ms){
        AppLog.d("BANNERTIME", label + " : " + ms + " milli");
    }

    private void createAdAdapterOnUiThread(){

        // Example with null profiles: next raises index to 1, the size check fails, and an
        // unfilled result is reported.
        if(bannerProfiles == null || bannerProfiles.isEmpty()){
            next();
        }else{
            if(index < bannerProfiles.size()){
                current = bannerProfiles.get(index);
            }else {
                current = bannerProfiles.get(bannerProfiles.size());
            }
            current.update(current);

            // A disabled profile is skipped and the walk moves on.
            if(!current.isEnabled()){
                next();
            }else {
                String mainClass = current.getMainClass();

                // The previous profile's adapter is released before it is replaced.
                if(mCurrentAdAdapter != null){
                    mCurrentAdAdapter.destroy();
                }

                // Only a main class of "dfp", in any letter case, yields an adapter. Profiles [dfp
                // disabled, other, dfp] end with a DfpAdapter requesting at index 2.
                if(mainClass.equalsIgnoreCase("dfp")){
                    mCurrentAdAdapter = new DfpAdapter(this);

                }
                else{
                    mCurrentAdAdapter = null;
                }

                if (mCurrentAdAdapter != null) {
                    // init runs before requestAd on each new adapter.
                    mCurrentAdAdapter.init();
                    mCurrentAdAdapter.requestAd(isIncoming, isBusiness, isInContacts, missedCall);
                } else {
                    next();
                }

            }
        }
    }


    public void next() {
        mHandler.post(mNext);
    }

    public void nextOnUIThread(){
        index++;

        // Example with 3 profiles: index 2 becomes 3, 3 < 3 fails, so an unfilled result is sent
        // and targeting is reset.
        if(bannerProfiles != null && index < bannerProfiles.size()) {
            load();
        }else{
            CalldoradoStatsReceiver.sendAdResult(getActivity(), isIncoming, isBusiness, isInContacts, missedCall, false);
            if(targeting != null){
                targeting.reset();
            }

        }

    }


    // async hook for updating view, ad receive new ad
    public void refreshAdView() {
        mHandler.post(mUpdateAdView);
    }

    private void refreshAdViewOnUiThread() {
        // Set before anything else so a later destroy does not also report an abort.
        completedLoading = true;



        AppLog.d(TAG, "done send stats - filled");
        CalldoradoStatsReceiver.sendAdResult(getActivity(), isIncoming, isBusiness, isInContacts, missedCall, true);

        try{
            if (mCurrentAdAdapter != null) {

                adcontainer = mCurrentAdAdapter.getAdLayout();

                if(adcontainer != null) {
                    addView(adcontainer);
                    setVisibility(VISIBLE);

                }else{
                    setVisibility(GONE);
                }
            } else{
                // Reached when destroy cleared the adapter before this posted step ran; the view
                // is emptied and hidden.
                removeAllViews();
                setVisibility(GONE);
            }
        } catch (Exception e){
            // The error is only logged; the view keeps whatever state it had reached.
            AppLog.e("adSdk", "refreshAdViewOnUiThread Exception " + e.getMessage());
        }
    }

    private void adImpressionCount(Activity context){
    }



    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        getParent();
    }


    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the view leaves its window, as when its activity is destroyed, a queued step of the
        // walk no longer creates an adapter.
        mHandler.removeCallbacks(mCreateAdAdapter);
        mHandler.removeCallbacks(mNext);
    }


}
