/*
 * Decides, for each start with call extras, whether to preload banners or to open the after-call
 * screen at once. With ads enabled and post-loading off, a BannerLoader is built from the start
 * intent, right away when connected or once NetworkWaitTask reports. Otherwise the matching
 * activity is launched and that start is stopped. A loader given to setAdLoader is held until a
 * bound activity fetches it through LocalBinder.getService().getAdLoader() and then clears it.
 */
package com.calldorado.android.ad;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import core.AdLoader;
import core.AppLog;
import core.BannerLoader;
import core.NetworkCallback;
import core.NetworkUtil;
import core.NetworkWaitTask;
import core.SdkApplication;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.ui.AfterCallActivity;
import com.calldorado.android.ui.ResultActivity;

/**
 * Service that starts banner loading for a call and hands the ad loader over to a bound activity
 */
public class BannerLoadingService extends Service {

    private static final String TAG = BannerLoadingService.class.getSimpleName();
    private final LocalBinder binder = new LocalBinder();

    private AdLoader adLoader;


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {


        AppLog.d(TAG, "Start id: " + startId);


        // A start without extras, or the null intent of a sticky restart, does nothing and still
        // returns START_STICKY.
        if(intent != null && intent.getExtras() != null) {

            if(SdkApplication.getInstance(this.getApplicationContext()).getConfig().isAdsEnabled()
                    && !SdkApplication.getInstance(this.getApplicationContext()).getConfig().isPostLoading()){

                if(NetworkUtil.isConnected(this)){
                    new BannerLoader(getApplicationContext(), intent);
                }else{
                    if (!NetworkUtil.isConnected(this)) {
                        new NetworkWaitTask(this, new NetworkCallback() {
                            @Override
                            public void onResult(boolean connected) {
                                // The loader is built whether or not a connection came; an
                                // unavailable ad is also reported when it did not.
                                new BannerLoader(getApplicationContext(), intent);

                                if(!connected){
                                    CalldoradoStatsReceiver.sendAdUnavailable(BannerLoadingService.this, BannerLoader.getZone(intent));
                                }
                            }
                        }).execute();
                    }
                }

            }else{
                AppLog.d(TAG, "Banner loading is post ui or user is premium");
                launchActivity(intent);
                // No ad loader is handed over on this path, so this start ends here.
                stopSelf(startId);
            }
        }
        // Keeps the service running after a preloading start, so a bound activity can collect the
        // ad loader later.
        return START_STICKY;
    }

    public void launchActivity(final Intent callIntent){

        Intent activityIntent = null;
        Bundle bundle = callIntent.getExtras();
        // where2go is 2 for incoming and 3 for outgoing, as the log below spells out; absent
        // extras read as 0 or false.
        int where2go = bundle.getInt("where2go");
        boolean isBusiness = bundle.getBoolean("isBusiness");
        AppLog.d(TAG,"IsBusiness value: "+ isBusiness);
        boolean missedCall = bundle.getBoolean("missedCall");

        AppLog.d(TAG, "Where2go " + where2go + ", INCOMING 2, OUTGOING 3");

        switch (where2go) {
            case 2:
                activityIntent = new Intent(BannerLoadingService.this, AfterCallActivity.class);

                break;
            case 3:
                // An outgoing call that is both business and missed opens ResultActivity; every
                // other outgoing call opens AfterCallActivity.
                if(isBusiness && missedCall){
                    activityIntent = new Intent(BannerLoadingService.this, ResultActivity.class);
                }else{
                    activityIntent = new Intent(BannerLoadingService.this, AfterCallActivity.class);
                }
                break;
        }

        // NEW_TASK is required to start an activity from a service context.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_FROM_BACKGROUND);
        // These keys match the ones AdActivity reads in onCreate: isIncoming is true only when
        // where2go is 2.
        bundle.putBoolean("isIncoming", where2go == 2);
        bundle.putString("zone", BannerLoader.getZone(callIntent));

        // postLoading mirrors the config, so the opened activity knows whether to load its own ad.
        if(SdkApplication.getInstance(this.getApplicationContext()).getConfig().isPostLoading()) {
            bundle.putBoolean("postLoading", true);
        }else{
            bundle.putBoolean("postLoading", false);
        }


        activityIntent.putExtras(bundle);

        // The activity is started only while no call is on.
        if(SdkApplication.getInstance(this.getApplicationContext()).getSessionState().getState() == TelephonyManager.CALL_STATE_IDLE) {
            startActivity(activityIntent);
        }
    }


    /**
     * In-process binder that returns the service instance itself, giving a bound activity direct
     * access to the loader methods.
     */
    public final class LocalBinder extends Binder {
        public BannerLoadingService getService() {
            AppLog.d("BANNER_FLOW_TAG", "BannerLoadingService - preparing binder");
            return BannerLoadingService.this;
        }
    }
    

    /**
     * Replaces any loader already held.
     */
    public void setAdLoader(AdLoader loader){
        AppLog.d("BANNER_FLOW_TAG", "BannerLoadingService - setAdLoader");
        adLoader = loader;
    }
    
    public AdLoader getAdLoader(){
        AppLog.d("BANNER_FLOW_TAG", "BannerLoadingService - getAdLoader");
        return adLoader;
    }
    
    /**
     * Called after the loader is taken, so a later bind receives null.
     */
    public void clearAdLoader(){
        AppLog.d("BANNER_FLOW_TAG", "BannerLoadingService - clearAdLoader");
        adLoader = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLog.d("BANNER_FLOW_TAG", "BannerLoadingService - getting binder");
        return binder;
    }


}
