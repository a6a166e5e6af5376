package com.av.sensibooster.sensibilidade.freefire;

import static org.junit.Assert.assertNotNull;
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

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Starts the app's screens as Android does, from the intents that the app itself sends. */
final class AppRunner {
    static final String GAME = "com.dts.freefireth";

    private AppRunner() {
    }

    /** The activity that the intent names, created, started, resumed and with its main looper run. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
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
    static void installGame() {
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

    /** The banner that the ad's callback inflated into the screen's ad container. */
    static View banner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        return container.getChildCount() == 1 ? container.getChildAt(0) : null;
    }
}
