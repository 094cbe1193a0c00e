/*
 * Runs the SDK end to end as a printed example rather than an assertion test. It stores one
 * aftercall banner profile, creates BannerLoadingService, registers its binder so bindService
 * reaches it, and feeds it the intent a phone app would send after a call ends. It then builds
 * whichever activity the service started from that intent, drains the main looper so the ad can
 * answer, and prints the screen class, whether its content holds an ad and the stats preferences.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.calldorado.analytics.CalldoradoStatsReceiver;
import com.calldorado.android.ad.BannerLoadingService;

import core.SdkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the SDK after a finished incoming call, with Robolectric as the host and this class as
 * the phone app: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(SdkApplication.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(SdkApplication.BANNERS, "{\"aftercall\":[{\"mainClass\":\"dfp\",\"adUnitId\":\"/1/aftercall\"}]}")
                .commit();

        // The host: the service, and its binder for bindService.
        BannerLoadingService service = Robolectric.buildService(BannerLoadingService.class).create().get();
        Intent call = new Intent(app, BannerLoadingService.class)
                .putExtra("where2go", 2)
                .putExtra("isBusiness", false)
                .putExtra("missedCall", false)
                .putExtra("isInContacts", true)
                .putExtra("zone", "aftercall");
        // Robolectric does not link bindService to a built service by itself; registering the
        // component with the binder from onBind makes a bind to BannerLoadingService receive it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BannerLoadingService.class), service.onBind(call));

        // The phone app: a call has ended.
        service.onStartCommand(call, 0, 1);
        // Runs what the start command queued on the main looper; the service is expected to have
        // started a screen by then, since getNextStartedActivity returns null otherwise and the
        // next line would throw.
        shadowOf(Looper.getMainLooper()).idle();

        Intent screen = shadowOf(app).getNextStartedActivity();
        System.out.println("Screen opened: " + screen.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(screen.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screenClass, screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first child of the content view is taken as the screen's ad container.
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Its container holds the ad: " + (container.getChildCount() > 0) + " " + container.getChildAt(0));
        System.out.println("Stats: " + app.getSharedPreferences(CalldoradoStatsReceiver.STATS, Context.MODE_PRIVATE).getAll());
    }
}
