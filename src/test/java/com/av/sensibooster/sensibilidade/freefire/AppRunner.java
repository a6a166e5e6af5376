package com.av.sensibooster.sensibilidade.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeBannerAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Starts the app's screens as Android does, from the intents that the app itself sends. */
final class AppRunner {
    private static final String GAME = "com.dts.freefireth";

    private AppRunner() {
    }

    /** The activity that the intent names, created, started, resumed and with its main looper run. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the user sees on tapping the app's icon. */
    static <T extends Activity> T launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The screen that the activity started last, or fails when it started none. */
    static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", started);
        return start(started);
    }

    /** The sensitivity screen, opened from the main screen's button. */
    static SensibilidadeActivityNew openSensitivityScreen() {
        Activity main = launch();
        main.findViewById(R.id.button1).performClick();
        return next(main);
    }

    /** Installs the game with a launcher activity in Robolectric's package manager. */
    private static void installGame() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        packages.installPackage(game);
        ComponentName launcher = new ComponentName(GAME, GAME + ".MainActivity");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
    }

    /** Taps the navigation (back) button of the screen's toolbar. */
    static void tapNavigation(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("the toolbar shows no navigation button");
    }

    /** The native banner, once loaded, is inflated into the screen's ad container with the ad's texts. */
    static void assertBannerShown(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        NativeBannerAd ad = new NativeBannerAd(activity, "any");
        assertEquals(ad.getAdvertiserName(), text(banner, R.id.native_ad_title));
        assertEquals(ad.getAdSocialContext(), text(banner, R.id.native_ad_social_context));
        assertEquals(ad.getSponsoredTranslation(), text(banner, R.id.native_ad_sponsored_label));
        assertEquals(ad.getAdCallToAction(), text(banner, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, banner.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    /**
     * The FAB toasts that the game is missing and starts nothing; once the game is
     * installed, it starts the game's launch intent and toasts the screen's message.
     */
    static void assertFabOpensGame(Activity activity, int fabId, String message) {
        View fab = activity.findViewById(fabId);
        fab.performClick();
        assertEquals("Free Fire not installed in your Device, please instal it", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        installGame();
        fab.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(GAME, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
