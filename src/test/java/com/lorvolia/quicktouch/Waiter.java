package com.lorvolia.quicktouch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: the app's HTTP callbacks arrive from OkHttp's threads through it. */
public final class Waiter {
    private Waiter() {
    }

    public static void until(BooleanSupplier condition) {
        // Gives up after 30 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs what the callbacks have posted. The short sleep lets the HTTP threads post more
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
