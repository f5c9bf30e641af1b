package com.lorvolia.quicktouch;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorvolia.quicktouch.ui.activity.LoginActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** Logs in through the login screen against the backend stand-in, as a user would. */
public final class Session {
    private Session() {
    }

    /** Types the phone and password, taps 登录 and returns the screen the login opens. */
    public static Intent login(String phone, String password) {
        Backend.ensure();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.pass)).setText(password);
        // Enabled before the tap, or a debounce left off by an earlier test would swallow it.
        clicksEnabled();
        login.findViewById(R.id.login).performClick();
        // The login answer comes over HTTP through the main looper. The screen finishes once it
        // has started the next one.
        Waiter.until(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /**
     * ButterKnife's click debounce turns itself back on through a task on the main looper; a test that ended before
     * that task ran leaves clicks off for the rest of the JVM.
     */
    public static void clicksEnabled() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so there is no target object.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in and starts the screen the login opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String phone, String password) throws ClassNotFoundException {
        Intent next = login(phone, password);
        // The next screen's class is read from the intent, so the cast is unchecked. A wrong T
        // fails only where the result is used.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
