/*
 * Base activity that shows a call ad in adViewContainer, either by building its own AdView or by
 * taking a loader preloaded by BannerLoadingService. onCreate reads the call flags and zone from
 * the intent; startLoading then picks the path from postLoading. The bound path takes the loader,
 * clears it in the service, attaches its view or falls back to a new AdView, and then stops and
 * unbinds the service. Without a connection, creation waits for NetworkWaitTask. clicked, set by
 * onClick and cleared on resume, keeps onStop from destroying a post-loaded ad when the user
 * leaves through the ad.
 */
package com.calldorado.android.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.ViewGroup;

import core.AdLoader;
import core.AppLog;
import core.NetworkCallback;
import core.NetworkUtil;
import core.NetworkWaitTask;
import core.SdkApplication;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.ad.AdView;
import com.calldorado.android.ad.BannerLoadingService;
import com.calldorado.android.ad.banners.AdViewContainer;
import com.calldorado.android.ad.interfaces.OnClickInterface;

/**
 * Activity that implements the @AdView to present ads
 */
public class AdActivity extends Activity implements OnClickInterface {

    /**
     * Target for both paths; it must be set before startLoading, as serviceConnection reads it
     * when the service connects.
     */
    protected AdViewContainer adViewContainer = null;
    private static final String TAG = AdActivity.class.getSimpleName();
    private AdView adView;

    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    protected String zone = "";
    protected boolean postLoading;

    protected boolean isIncoming;

    protected boolean isBusiness;

    protected boolean isInContacts;

    protected boolean missedCall;

    /**
     * True from onClick until the next onResume.
     */
    boolean clicked = false;

    /**
     * Loader taken from the service on connect; null when the service held none.
     */
    private AdLoader adLoader;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.d(TAG ,"CalldoradoApplication: " + SdkApplication.getInstance( getApplicationContext()));

        zone = getIntent().getStringExtra("zone");
        AppLog.d(TAG, "AdActivity zone: " + zone);

        postLoading = getIntent().getBooleanExtra("postLoading", false);
        AppLog.d(TAG, "AdActivity postLoading: " + postLoading);

        isIncoming = getIntent().getBooleanExtra("isIncoming", false);
        AppLog.d(TAG, "AdActivity inComing: " + isIncoming);

        isBusiness = getIntent().getBooleanExtra("isBusiness", false);
        AppLog.d(TAG, "AdActivity isBusiness: " + isBusiness);

        isInContacts = getIntent().getBooleanExtra("isInContacts", false);
        AppLog.d(TAG, "AdActivity isInContacts: " + isInContacts);

        missedCall = getIntent().getBooleanExtra("missedCall", false);
        AppLog.d(TAG, "AdActivity missedCall: " + missedCall);

        CalldoradoStatsReceiver.sendActivityStarted(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        clicked = false;
    }


    @Override
    protected void onStop(){
        super.onStop();

        AppLog.d(TAG, "onStopped ()");
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = false;

        // isInteractive exists from API 20; older devices use isScreenOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = pm.isInteractive();
        } else {
            isScreenOn = pm.isScreenOn();

        }

        // Handles when activity goes to other activity(including receiver)
        if (isScreenOn && !clicked) {
            if(adView != null) {
                if(postLoading){
                    adView.destroy();
                }


            }
        }
    }

    @Override
    protected void onDestroy(){
        if(adView != null) {


            // adView holds only an ad that this activity loaded itself, with post-loading or as the
            // fallback when no preloaded ad was handed over. Either is destroyed here.
            adView.destroy();
        }
        AppLog.d(TAG, "onDestroy ()");
        super.onDestroy();
    }

    /**
     * Empties the container and forgets any earlier AdView before building a new one.
     */
    protected void loadAdView(final AdViewContainer container){
        if(container != null){
            container.removeAllViews();
        }
        if(adView != null){
            adView.removeAllViews();
            adView = null;
        }
        // When not connected, both branches wait and then build the view whatever the wait
        // reports.
        if (NetworkUtil.isConnected(this)) {

            createAdView(container);

        } else if (!NetworkUtil.isConnected(this) && NetworkUtil.getNetworkState(AdActivity.this)
                == NetworkInfo.State.CONNECTING) {

            new NetworkWaitTask(this, new NetworkCallback() {
                @Override
                public void onResult(boolean connected) {
                    createAdView(container);
                }
            }).execute();

        } else if (!NetworkUtil.isConnected(this)) {

            new NetworkWaitTask(this, new NetworkCallback() {
                @Override
                public void onResult(boolean connected) {
                    createAdView(container);
                }
            }).execute();

        }
    }

    private void createAdView(final AdViewContainer container){
        // Ads-enabled is checked again here, which may run after a network wait.
        if(SdkApplication.getInstance(getApplicationContext()).getConfig().isAdsEnabled()) {

            adView = new AdView(this, zone, isIncoming, isBusiness, isInContacts, missedCall);

            if (adView != null) {
                container.removeAllViews();
                container.addView(adView);
            }
        }
    }

    /**
     * Uses the preloaded view if there is one; with no loader, or a loader without a view, it
     * reports unavailable (no loader) or logs, then builds its own AdView.
     */
    protected void attachLoader(final AdViewContainer container){
        AppLog.d(TAG, "loader activity testing");
        if(adLoader != null) {
            AppLog.i(TAG, "loader forskellig fra null ");
            ViewGroup view = adLoader.getAdView();
            AppLog.i(TAG, "loader forskellig fra null " + view);
            if (view != null) {
                // A view can have only one parent, so it is detached from the old one before
                // addView.
                ViewGroup parent = (ViewGroup) view.getParent();
                if(parent != null){
                    AppLog.i(TAG, "parrent forskellig fra null ");
                    parent.removeView(view);
                }

                container.removeAllViews();
                container.addView(view);

                AppLog.i(TAG, "loader forskellig fra null SLUT");
                // A preloaded view counts as a filled result for this activity.
                CalldoradoStatsReceiver.sendAdResult(this, isIncoming, isBusiness, isInContacts, missedCall, true);
            }else{
                AppLog.i(TAG, "loader forskellig fra null OG adView = null");
                AppLog.d(TAG, "AdView null - zone: " + zone);
                createAdViewWhenConnected(container);

            }


        }else{

            CalldoradoStatsReceiver.sendAdUnavailable(this, zone);
            AppLog.d(TAG, "AdView null - zone: " + zone);
            createAdViewWhenConnected(container);
        }
    }

    /**
     * Same branches as loadAdView, but a wait that ends without a connection also reports the ad
     * as unavailable.
     */
    private void createAdViewWhenConnected(final AdViewContainer container){
        if (NetworkUtil.isConnected(this)) {

            createAdView(container);

        } else if (!NetworkUtil.isConnected(this) && NetworkUtil.getNetworkState(AdActivity.this)
                == NetworkInfo.State.CONNECTING) {

            new NetworkWaitTask(this, new NetworkCallback() {
                @Override
                public void onResult(boolean connected) {
                    createAdView(container);

                    if(!connected){
                        CalldoradoStatsReceiver.sendAdUnavailable(AdActivity.this, zone);
                        AppLog.d(TAG, "AdView null - zone: " + zone);

                    }
                }
            }).execute();

        } else if (!NetworkUtil.isConnected(this)) {

            new NetworkWaitTask(this, new NetworkCallback() {
                @Override
                public void onResult(boolean connected) {
                    createAdView(container);

                    if(!connected){
                        CalldoradoStatsReceiver.sendAdUnavailable(AdActivity.this, zone);
                        AppLog.d(TAG, "AdView null - zone: " + zone);

                    }
                }
            }).execute();

        }
    }



    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppLog.d("BANNER_FLOW_TAG", "AdActivity - binding to BannerLoadingService");
            BannerLoadingService.LocalBinder localBinder = (BannerLoadingService.LocalBinder) service;

            loadingService = localBinder.getService();
            // The loader is taken and then cleared in the service, so it is handed over once.
            adLoader = loadingService.getAdLoader();
            loadingService.clearAdLoader();

            attachLoader(adViewContainer);

            isBound = true;
            AppLog.d("BANNER_FLOW_TAG", "AdActivity - onServiceConnected");

            //Stop service as soon as component is bound to it since the ad loader has been passed.
            Intent intent = new Intent(getApplicationContext(), BannerLoadingService.class);
            stopService(intent);

            // isBound was set true just above, so the connection is always released within this
            // callback.
            if(isBound){
                unbindService(serviceConnection);
                isBound = false;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppLog.d("BANNER_FLOW_TAG", "AdActivity - unbinding from BannerLoadingService");
            isBound = false;
        }
    };

    private BannerLoadingService loadingService;
    private boolean isBound;




    /**
     * Starts loading ads, directly or through BannerLoadingService.
     */
    public void startLoading() {
        // With postLoading and ads disabled nothing loads; without postLoading, BIND_AUTO_CREATE
        // creates the service if it is not running.
        if(postLoading) {

            if(SdkApplication.getInstance(this.getApplicationContext()).getConfig().isAdsEnabled()) {
                loadAdView(adViewContainer);
            }
        }else{
            AppLog.d("BANNER_FLOW_TAG", "AdActivity - onStart");
            Intent intent = new Intent(getApplicationContext(), BannerLoadingService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onClick() {
        // Marks that the user left through the ad, which onStop checks.
        clicked = true;
    }
}
