package com.teltenex.thinkingWalker.education;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltenex.thinkingWalker.education.ui.act.SplashAct;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the start, kept out of the test run: launches SplashAct as Android launches
 * the app, lets its 2 s pass, and prints which screen opened. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Robolectric.buildActivity(SplashAct.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("SplashAct opened " + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
