/*
 * Drives the app from a cold start to the background and back to the foreground, and checks what
 * AppOpenManager logs on each start.
 */
package com.zenmerex.eidwishesimages2023;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void loadsOnTheFirstForegroundAndShowsOnTheNext() {
        // Registers ProcessLifecycleOwner so that app-wide foreground events are delivered under
        // Robolectric.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<optionActivity> menu = Robolectric.buildActivity(optionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        menu.pause().stop();
        // ProcessLifecycleOwner reports the app in the background 700 ms after its last activity stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        menu.restart();

        List<String> said = new ArrayList<>();
        ShadowLog.getLogsForTag("AppOpenManager").forEach(log -> said.add(log.msg));
        // On the first start no ad has loaded yet, so it can not show; the load delivered while
        // idling lets the second start show it.
        assertEquals(List.of("Can not show ad.", "onStart", "Will show ad.", "onStart"), said);
    }
}
