package com.lanvalor.jcjuhaoyunntocctmsdriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvalor.jcjuhaoyunntocctmsdriver.utils.MyPreferenceManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Starts a fresh backend stand-in for each test, writes what sign-in would leave, and waits for
 * replies to reach the main thread.
 */
public class TestBackend {

    /**
     * The stop action is kept in the JVM-wide system properties, so it is still found if this
     * class is loaded again for another test.
     */
    private static final String STOP = "backend.stand-in.stop";

    public static Backend restart() throws IOException {
        Runnable stop = (Runnable) System.getProperties().get(STOP);
        if (stop != null) {
            // The previous backend is stopped first to free Backend.PORT for the new one.
            stop.run();
        }
        enableTaps();
        // Every test starts from the seeded data under stubs/backend/data, read relative to the
        // working directory.
        Backend backend = new Backend(Backend.PORT, Paths.get("stubs/backend/data"));
        System.getProperties().put(STOP, (Runnable) backend::stop);
        return backend;
    }

    /**
     * ButterKnife's bound clicks stay off after a tap until a runnable on the main looper turns
     * them on again; Robolectric drops that runnable when a test ends right after a tap, and the
     * flag is static, so the next test's taps would be ignored.
     */
    private static void enableTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so no instance is passed.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The preferences a sign-in of the seeded driver D0001 leaves. */
    public static void signIn() {
        MyPreferenceManager.commitString("code", "D0001");
        MyPreferenceManager.commitString("phone", "13800000001");
        MyPreferenceManager.commitString("type", "1");
        // Tests put an unknown deviceid in its place to make requests fail.
        MyPreferenceManager.commitString("deviceid", "device-d0001");
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling each round lets replies posted to the main thread run before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The pause lets the network threads get on with the calls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Gives up after 10 seconds.
        fail("timed out waiting for the backend's reply");
    }
}
