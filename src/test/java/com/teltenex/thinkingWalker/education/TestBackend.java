package com.teltenex.thinkingWalker.education;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.teltenex.stubserver.StubServer;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.ui.act.LoginAct;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The tests' side of the host: one stub backend for the test JVM on a free port, the app's base
 * URL setting pointed at it, and the main looper run until a background answer has arrived.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    /** The app's own DataManager, for a test to store or read back through the real requests. */
    public static DataManager dm() {
        return App.getAppComponent().getDataManager();
    }

    public static synchronized void start() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("api.base.url", "http://localhost:" + server.port() + "/");
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the entry and launches the screen it started, which must be of the given type. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return opened(type);
    }

    /** Launches the screen the app started next, which must be of the given type. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent next = nextStarted();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(type.getName() + " not started but " + next);
        }
        return launch(type, next);
    }

    /** Lays the view out on a tall screen, so every row of a list is laid out. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in with WeChat on LoginAct as the given account; a new account is registered from
     * its social profile. Returns the screen LoginAct opened next.
     */
    public static Intent signIn(String uid) {
        start();
        System.setProperty("umeng.uid", uid);
        LoginAct login = launch(LoginAct.class, null);
        click(login, R.id.login_btn_wechat);
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }
}
