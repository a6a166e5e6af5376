/*
 * Robolectric tests of SensibilidadeActivityNew, each opened fresh from the main screen through
 * AppRunner. Time moves only when a test idles Robolectric's paused main looper, so the screen's
 * delays run only when a test asks for them. One test also waits on the wall clock. The
 * interstitial tests swap their own InterstitialAd into the private interstitialAd field by
 * reflection. In this build the InterstitialAd answers loadAd by posting onAdLoaded to the main
 * looper, so an idle is needed before the load is seen.
 */
package com.av.sensibooster.sensibilidade.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.LoadAdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SensibilidadeActivityNewTest {
    /**
     * These five arrays are aligned by index: section i has card CARDS[i], icon ICONS[i], toggle
     * TOGGLES[i], line LINES[i] and center CENTERS[i].
     */
    private static final int[] CARDS = {R.id.collapsing, R.id.collapsing2, R.id.collapsing3, R.id.collapsing4, R.id.collapsing5};
    private static final int[] ICONS = {R.id.imageview1, R.id.imageview2, R.id.imageview3, R.id.imageview4, R.id.imageview5};
    private static final int[] TOGGLES = {R.id.collapsing_button, R.id.collapsing_button2, R.id.collapsing_button3,
            R.id.collapsing_button4, R.id.collapsing_button5};
    private static final int[] LINES = {R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line6};
    private static final int[] CENTERS = {R.id.line_center, R.id.line_center2, R.id.line_center3, R.id.line_center4,
            R.id.line_center5};

    private SensibilidadeActivityNew screen;

    @Before
    public void openFromMainScreen() {
        screen = AppRunner.openSensitivityScreen();
    }

    @Test
    public void opensStyledWithSectionsCollapsedAndButton2And3Hidden() {
        assertEquals("Voltar", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The status bar and the navigation bar must both carry the same color.
        assertEquals(Color.parseColor("#FF9800"), screen.getWindow().getStatusBarColor());
        assertEquals(Color.parseColor("#FF9800"), screen.getWindow().getNavigationBarColor());
        // 14 is the count of text views outside the ad container. Adding or removing a text view
        // or button in the layout changes this number.
        assertEquals(14, assertFontOnEveryText(screen.getWindow().getDecorView()));
        // Getting null means no toast was shown while the screen opened, so the font loaded
        // without the "Error Loading Font" toast.
        assertNull("no font error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button3).getVisibility());
        for (int i = 0; i < 5; i++) {
            // The cast throws ClassCastException if the card's background is not a
            // GradientDrawable. That makes a change of background type fail here, not in the color
            // check.
            GradientDrawable card = (GradientDrawable) screen.findViewById(CARDS[i]).getBackground();
            assertEquals(Color.parseColor("#FFD740"), card.getColor().getDefaultColor());
            // PorterDuffColorFilter equality compares both color and mode, so a white filter with
            // another mode fails.
            assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN),
                    ((ImageView) screen.findViewById(ICONS[i])).getDrawable().getColorFilter());
            assertEquals(View.GONE, screen.findViewById(LINES[i]).getVisibility());
            assertEquals(View.GONE, screen.findViewById(CENTERS[i]).getVisibility());
        }
        AppRunner.assertBannerShown(screen);
    }

    /**
     * Returns how many texts the view holds, each of which must be in the font asset. The ad container is
     * passed over: the banner is inflated when the ad loads, after the screen has set its font.
     */
    private static int assertFontOnEveryText(View view) {
        int texts = 0;
        // The id check comes before the ViewGroup case, so the whole ad container subtree is
        // skipped even though it is a ViewGroup.
        if (view.getId() == R.id.native_banner_ad_container) {
            return 0;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts += assertFontOnEveryText(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            Typeface font = ((TextView) view).getTypeface();
            // endsWith accepts whatever path prefix the font description carries before the asset
            // name. A text view with no typeface fails with its own description in the message.
            assertTrue(font + " of " + view, font != null
                    && shadowOf(font).getFontDescription().getFamilyName().endsWith("fonts/google_sans.ttf"));
            texts++;
        }
        return texts;
    }

    /** Each collapse button shows its own section and hides it again, leaving the others collapsed. */
    @Test
    public void eachCollapseButtonTogglesItsOwnSection() {
        // Worked case i = 0: the first click must show only section 1's line and center. The
        // second click on the same toggle collapses it again before section 2 is tried.
        for (int i = 0; i < 5; i++) {
            screen.findViewById(TOGGLES[i]).performClick();
            for (int j = 0; j < 5; j++) {
                int expected = i == j ? View.VISIBLE : View.GONE;
                assertEquals("line of section " + (j + 1), expected, screen.findViewById(LINES[j]).getVisibility());
                assertEquals("center of section " + (j + 1), expected, screen.findViewById(CENTERS[j]).getVisibility());
            }
            screen.findViewById(TOGGLES[i]).performClick();
            assertEquals(View.GONE, screen.findViewById(LINES[i]).getVisibility());
            assertEquals(View.GONE, screen.findViewById(CENTERS[i]).getVisibility());
        }
    }

    /** After a tap, button1 is replaced by button2 and button3 one second later, not at once. */
    @Test
    public void button1RevealsButton2And3AfterOneSecond() throws InterruptedException {
        View button2 = screen.findViewById(R.id.button2);
        screen.findViewById(R.id.button1).performClick();
        // idle runs only what is due now. The one-second reveal is not due yet, so button2 must
        // still be GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, button2.getVisibility());

        // Waits on the wall clock, sleeping 50 ms and then idling the main looper to run anything
        // posted meanwhile. The 10 s deadline turns a reveal that never comes into a failed
        // assertion instead of a hang.
        long deadline = System.currentTimeMillis() + 10_000;
        while (button2.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, button2.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button3).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button1).getVisibility());
    }

    /** The loading dialog stays for 3 s, then the interstitial's dismissal opens the button's screen. */
    @Test
    public void button2And3OpenTheirScreenThroughTheInterstitial() {
        // Both calls run on the same screen. Each one takes its started intent through
        // AppRunner.next, so the second does not see the first's intent.
        assertOpensThroughInterstitial(R.id.button2, ArmasActivityNew.class);
        assertOpensThroughInterstitial(R.id.button3, MainActivityNew.class);
    }

    private void assertOpensThroughInterstitial(int button, Class<? extends Activity> target) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading Ad...", shadowOf((ProgressDialog) dialog).getMessage().toString());

        // 2500 ms falls short of the 3 s wait, so the dialog must still show and nothing may have
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // 2500 + 600 = 3100 ms passes the 3 s mark. The dialog must be gone and the target screen
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(dialog.isShowing());
        assertEquals(target, AppRunner.next(screen).getClass());
    }

    /** An interstitial that is invalidated, or that loads only after the 3 s, still leads on. */
    @Test
    public void button2And3LeadOnWhenTheAdCannotBeShownInTime() throws ReflectiveOperationException {
        // getDeclaredField needs the exact private field name. Renaming interstitialAd in the
        // activity breaks this test with NoSuchFieldException.
        Field field = SensibilidadeActivityNew.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        // The anonymous subclass reports itself invalidated, so the screen must start
        // ArmasActivityNew without showing it.
        field.set(screen, new InterstitialAd(screen, "expired") {
            @Override
            public boolean isAdInvalidated() {
                return true;
            }
        });
        screen.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(ArmasActivityNew.class, AppRunner.next(screen).getClass());

        // SlowInterstitial holds back its load. After the same 3100 ms nothing may start: the
        // screen waits for the ad rather than leaving on the timer alone.
        SlowInterstitial slow = new SlowInterstitial(screen);
        field.set(screen, slow);
        screen.findViewById(R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Delivering the held load must then lead on to MainActivityNew.
        slow.finishLoading();
        assertEquals(MainActivityNew.class, AppRunner.next(screen).getClass());
    }

    /** An interstitial whose load answers only when finishLoading is called, as on a slow network. */
    private static final class SlowInterstitial extends InterstitialAd {
        /**
         * The config from the last loadAd call, kept unanswered. finishLoading needs loadAd to
         * have run first, since super.loadAd reads the listener out of this config.
         */
        private LoadAdConfig<InterstitialAdListener> pending;

        SlowInterstitial(Activity activity) {
            super(activity, "slow");
        }

        @Override
        public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
            // super is not called here, so nothing is posted and onAdLoaded does not arrive until
            // finishLoading.
            pending = config;
        }

        void finishLoading() {
            super.loadAd(pending);
            // super.loadAd only posts onAdLoaded. Idling here delivers it at once, so the caller
            // sees its effect right after finishLoading returns.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The FAB opens the game only when it is installed; a long press is consumed and does nothing. */
    @Test
    public void fabAppliesInTheGameOnlyWhenItIsInstalled() {
        // performLongClick returns true only if a long-click listener consumed the press.
        assertTrue(screen.findViewById(R.id._fab).performLongClick());
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());

        AppRunner.assertFabOpensGame(screen, R.id._fab, "Aplicando configurações...");
    }

    @Test
    public void toolbarNavigationFinishes() {
        AppRunner.tapNavigation(screen);
        assertTrue(screen.isFinishing());
    }

    /** A font asset that cannot be read gives exactly one toast. */
    @Test
    public void unreadableFontToastsOnce() {
        // "missing" names no readable font asset. The test expects exactly one toast, not one per
        // text view.
        screen._changeActivityFont("missing");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Error Loading Font", ShadowToast.getTextOfLatestToast());
    }

    /** The helpers keep to the rules their comments give. */
    @Test
    public void helpersFollowTheirRules() {
        Set<Integer> seen = new HashSet<>();
        // Both bounds of getRandom must be reachable. The chance that 300 uniform draws over 1..6
        // miss some value is about 6 × (5/6)^300 ≈ 1e-23, so a missing value points to the bounds,
        // not to luck.
        for (int i = 0; i < 300; i++) {
            seen.add(screen.getRandom(1, 6));
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), seen);
        // With min equal to max, the only possible result is that value.
        assertEquals(4, screen.getRandom(4, 4));

        ListView list = new ListView(screen);
        list.setAdapter(new ArrayAdapter<>(screen, android.R.layout.simple_list_item_multiple_choice,
                new String[] {"a", "b", "c", "d"}));
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Unchecking position 3 leaves it in getCheckedItemPositions with the value false. The
        // expected [1.0] shows that only entries still checked are returned, as doubles.
        list.setItemChecked(1, true);
        list.setItemChecked(3, true);
        list.setItemChecked(3, false);
        assertEquals(List.of(1.0), screen.getCheckedItemPositionsToArray(list));

        // The expected value is dp times display density; with density 2.0, getDip(16) would be
        // 32.0. The 0.001 tolerance allows for float rounding.
        assertEquals(16 * screen.getResources().getDisplayMetrics().density, screen.getDip(16), 0.001);
    }
}
