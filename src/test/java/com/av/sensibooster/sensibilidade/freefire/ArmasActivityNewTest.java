/*
 * Robolectric tests of ArmasActivityNew, reached as a user reaches it: from the launcher, through
 * button1 of the main screen, then button2 of the sensitivity screen and its interstitial wait.
 * @Before rebuilds that path for every test, so each test starts on a freshly opened screen.
 */
package com.av.sensibooster.sensibilidade.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArmasActivityNewTest {
    /**
     * SWITCHES and SEEKBARS are paired by index: switch3 goes with seekbar1, and switch7 with
     * seekbar5.
     */
    private static final int[] SWITCHES = {R.id.switch3, R.id.switch4, R.id.switch5, R.id.switch6, R.id.switch7};
    private static final int[] SEEKBARS = {R.id.seekbar1, R.id.seekbar2, R.id.seekbar3, R.id.seekbar4, R.id.seekbar5};

    private ArmasActivityNew screen;

    /** As the app opens it: button2 of the sensitivity screen, through the interstitial. */
    @Before
    public void openFromSensitivityScreen() {
        SensibilidadeActivityNew sensitivity = AppRunner.openSensitivityScreen();
        sensitivity.findViewById(R.id.button2).performClick();
        // Three seconds of main-looper time let the sensitivity screen's loading wait run out so
        // that it starts the next activity. With less time, AppRunner.next finds nothing started
        // and fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen = AppRunner.next(sensitivity);
    }

    @Test
    public void opensWithTitleAndEverySeekbarDisabled() {
        assertEquals("Sensibilidade das Armas", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        for (int seekbar : SEEKBARS) {
            assertFalse(screen.findViewById(seekbar).isEnabled());
        }
        AppRunner.assertBannerShown(screen);
    }

    /** Each switch enables its own seekbar only while it is checked. */
    @Test
    public void eachSwitchEnablesItsOwnSeekbarWhileChecked() {
        // Worked case i = 2: switch5 is checked, so seekbar3 must be enabled and the other four
        // disabled.
        for (int i = 0; i < 5; i++) {
            CompoundButton weapon = screen.findViewById(SWITCHES[i]);
            weapon.setChecked(true);
            for (int j = 0; j < 5; j++) {
                assertEquals("seekbar" + (j + 1), i == j, screen.findViewById(SEEKBARS[j]).isEnabled());
            }
            // The switch is unchecked before the next round, so a seekbar left enabled earlier
            // cannot hide a wrong pairing later.
            weapon.setChecked(false);
            assertFalse(screen.findViewById(SEEKBARS[i]).isEnabled());
        }
    }

    @Test
    public void fabOpensTheGameOnlyWhenItIsInstalled() {
        AppRunner.assertFabOpensGame(screen, R.id.fab, "Abrindo jogo...");
    }

    @Test
    public void toolbarNavigationFinishes() {
        AppRunner.tapNavigation(screen);
        assertTrue(screen.isFinishing());
    }
}
