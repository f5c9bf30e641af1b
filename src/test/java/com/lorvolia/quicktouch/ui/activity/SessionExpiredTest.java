/*
 * Checks that the home screen ends a session whose key the backend no longer knows. It logs in,
 * swaps the shared key, builds MainActivity and waits for it to finish, then checks that login
 * opened and that the saved user, login flag and user data were cleared.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A request answered with Code -3 (the server no longer knows the key) ends the session. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    @Test
    public void unknownKeyOnTheHomeScreenOpensLogin() {
        Intent home = Session.login("13800000002", "654321");
        // The key is swapped after login but before the screen is built, so the home screen's
        // first requests carry a key the backend rejects.
        MyApplication.key = "SK-DROPPED";
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        Waiter.until(main::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(MyApplication.user);
        assertFalse(UserPrefs.getInstance().getBoolean("isLogin"));
        assertEquals("", UserPrefs.getInstance().getString("userdata"));
    }
}
