/*
 * Checks where the splash screen sends the app after its delay: to login with no stored user, to
 * home with one, and still to login when another screen is destroyed during the wait.
 */
package com.teltenex.thinkingWalker.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.ui.act.LoginAct;
import com.teltenex.thinkingWalker.education.ui.act.SplashAct;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start's routing. */
@RunWith(RobolectricTestRunner.class)
public class LayersTest {

    @BeforeClass
    public static void backend() {
        // The tests read started screens through TestBackend, so it is started once before any of
        // them runs.
        TestBackend.start();
    }

    @Test
    public void splashOpensLoginWithoutAUser() {
        assertEquals(LoginAct.class.getName(), splashTarget(() -> { }));
    }

    @Test
    public void splashOpensHomeForAStoredUser() {
        SpManager.saveUserId("u-2");
        assertEquals(MainActivity.class.getName(), splashTarget(() -> { }));
    }

    @Test
    public void splashStillOpensLoginWhenAnotherScreenClosesMeanwhile() {
        assertEquals(LoginAct.class.getName(),
                splashTarget(() -> Robolectric.buildActivity(LoginAct.class).setup().destroy()));
    }

    /** The screen the splash opens after its 2 s, with what happens meanwhile run first. */
    private static String splashTarget(Runnable meanwhile) {
        Robolectric.buildActivity(SplashAct.class).setup();
        meanwhile.run();
        // Nothing may start before the delay ends; without this check a splash that navigated at
        // once would still pass.
        assertNull(TestBackend.nextStarted());
        // Moves the main looper's clock on 2 s so the splash's delayed step runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = TestBackend.nextStarted();
        return next.getComponent().getClassName();
    }
}
