/*
 * Checks the first two steps of the app under Robolectric. The launcher intent must resolve to
 * MainActivityNew, and a click on its button1 must start SensibilidadeActivityNew, which
 * AppRunner.next then builds.
 */
package com.av.sensibooster.sensibilidade.freefire;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {

    /** The launcher intent opens MainActivityNew, whose button opens the sensitivity screen. */
    @Test
    public void launcherOpensMainScreenWhoseButtonOpensSensitivityScreen() {
        Activity main = AppRunner.launch();
        assertEquals(MainActivityNew.class, main.getClass());

        main.findViewById(R.id.button1).performClick();
        assertEquals(SensibilidadeActivityNew.class, AppRunner.next(main).getClass());
    }
}
