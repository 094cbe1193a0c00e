/*
 * Preloads an ad for the zone in the intent's "zone" extra before that call's screen opens. The
 * constructor reads the zone's profiles from the settings and starts the walk. next moves index to
 * the next enabled profile whose mainClass is "dfp" in any case, and load requests that profile's
 * ad. A fill keeps the view; a failure destroys it and calls next again, so profiles are tried one
 * at a time in order. Whether an ad filled or no profile is left, handOver passes this loader and
 * the original intent to BannerLoadingService to open the screen. getAdView stays null when
 * nothing filled.
 */
package core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.ViewGroup;

import com.calldorado.android.Banners;
import com.calldorado.android.ad.BannerLoadingService;
import com.calldorado.data.BannerProfile;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

/**
 * Preloads a call's banner before its activity opens. It walks the zone's enabled "dfp" profiles
 * in order until one fills, then hands itself to BannerLoadingService, which opens the activity.
 */
public class BannerLoader implements AdLoader {

    private static final String TAG = BannerLoader.class.getSimpleName();

    private final Context context;
    private final Intent intent;
    private ArrayList<BannerProfile> bannerProfiles;
    /**
     * Starts at -1 because next increments before reading, so the first call looks at position 0.
     */
    private int index = -1;
    private PublisherAdView adView;

    public BannerLoader(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        Banners banners = SdkApplication.getInstance(context).getBanners();
        // getZone gives null for an unknown zone, and getProfiles(null) then gives null. next
        // treats that like an empty list and hands over at once.
        bannerProfiles = banners.getProfiles(banners.getZone(getZone(intent)));
        next();
    }

    public static String getZone(Intent intent) {
        return intent.getStringExtra("zone");
    }

    @Override
    public ViewGroup getAdView() {
        return adView;
    }

    private void next() {
        // Example: with profiles [disabled dfp, admob, dfp], positions 0 and 1 are skipped and 2
        // is loaded. If 2 fails, next starts at 3, finds nothing and hands over without an ad.
        for (index++; bannerProfiles != null && index < bannerProfiles.size(); index++) {
            BannerProfile profile = bannerProfiles.get(index);
            if (profile.isEnabled() && profile.getMainClass().equalsIgnoreCase("dfp")) {
                load(profile);
                return;
            }
        }
        AppLog.d(TAG, "No profile left in zone " + getZone(intent));
        handOver();
    }

    private void load(BannerProfile profile) {
        final PublisherAdView view = new PublisherAdView(context);
        view.setAdUnitId(profile.getAdUnitId());
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view is stored before handOver so the service finds the filled ad through
                // getAdView.
                adView = view;
                handOver();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AppLog.d(TAG, "onAdFailedToLoad " + errorCode);
                // The failed view is destroyed before moving on, so only a view that filled stays
                // alive.
                view.destroy();
                next();
            }
        });
        view.loadAd(new PublisherAdRequest.Builder().build());
    }

    private void handOver() {
        // BIND_AUTO_CREATE creates the service if needed. The connection unbinds itself right
        // after launching, so the binding lasts only long enough to pass the loader.
        context.bindService(new Intent(context, BannerLoadingService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                BannerLoadingService loadingService = ((BannerLoadingService.LocalBinder) service).getService();
                loadingService.setAdLoader(BannerLoader.this);
                loadingService.launchActivity(intent);
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
