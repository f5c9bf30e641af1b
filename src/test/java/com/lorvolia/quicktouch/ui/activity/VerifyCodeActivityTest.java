/*
 * Covers the forgot-password path. VerifyCodeActivity, started with action forget, requests an SMS
 * code, reads back the code the test backend recorded, submits it and hands the phone number to
 * ModifyPassActivity. That screen takes the new password twice, finishes and starts LoginActivity.
 * The reset helper runs this whole path, so the main test can change the password and set it back
 * in a finally block. Further tests cover the resend countdown and the local and server-side
 * refusals.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Reset a forgotten password: SMS code, then the new password twice, then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeActivityTest {
    private static void reset(String phone, String pass) {
        Backend.ensure();
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent().putExtra("action", "forget")).setup().get();
        verify.phone.setText(phone);
        Screens.tap(verify.getcode);
        // Sending the code is asynchronous, and the toast is the signal that it went out. The code
        // is read from the backend only after that toast.
        Waiter.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        verify.code.setText(Backend.server().smsSent(phone));
        Screens.tap(verify.findViewById(R.id.submit));
        // Accepting the code finishes VerifyCodeActivity. The next started activity must be
        // ModifyPassActivity carrying the same phone extra.
        Waiter.until(verify::isFinishing);

        ModifyPassActivity modify = Screens.next(verify, ModifyPassActivity.class);
        assertEquals(phone, modify.getIntent().getStringExtra("phone"));
        modify.pass1.setText(pass);
        modify.pass2.setText(pass);
        Screens.tap(modify.findViewById(R.id.submit));
        Waiter.until(modify::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A successful save finishes the screen and starts LoginActivity as the next activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordBySmsThenLogInWithIt() {
        reset("13800000002", "777777");
        // The finally restores the original password even when the login assertion fails, because
        // other tests log in with it.
        try {
            assertEquals(MainActivity.class.getName(), Session.login("13800000002", "777777").getComponent().getClassName());
        } finally {
            reset("13800000002", "654321");
        }
    }

    /** Once the 60 s countdown is over, the button takes taps again so a new code can be asked for. */
    @Test
    public void codeButtonTakesTapsAgainAfterCountdown() {
        Backend.ensure();
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent().putExtra("action", "forget")).setup().get();
        verify.phone.setText("13800000002");
        Screens.tap(verify.getcode);
        Waiter.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // While the countdown runs the button refuses taps. Idling the main looper for 61 seconds
        // runs past the 60 s timer, so its end restores the label, enabled state and clickability.
        assertFalse(verify.getcode.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", verify.getcode.getText().toString());
        assertTrue(verify.getcode.isEnabled());
        assertTrue(verify.getcode.isClickable());
    }

    @Test
    public void wrongCodeOrUnequalPasswordsAreRefused() {
        Backend.ensure();
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class,
                new Intent().putExtra("action", "forget")).setup().get();
        // With an empty phone field the code request is refused before any network call, so the
        // toast is checked without waiting.
        Screens.tap(verify.getcode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        verify.phone.setText("13800000002");
        // A code the backend never sent is rejected by the server, which is why this toast is
        // awaited rather than checked at once.
        verify.code.setText("000000");
        Screens.tap(verify.findViewById(R.id.submit));
        Waiter.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Building ModifyPassActivity directly with a phone extra skips verification. The local
        // checks run first, and the final submit is then refused remotely with the
        // verify-phone-first message.
        ModifyPassActivity modify = Robolectric.buildActivity(ModifyPassActivity.class,
                new Intent().putExtra("phone", "13800000002")).setup().get();
        modify.pass1.setText("777777");
        Screens.tap(modify.findViewById(R.id.submit));
        // An empty second field and unequal passwords are both caught before any request, hence
        // the immediate asserts.
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        modify.pass2.setText("777778");
        Screens.tap(modify.findViewById(R.id.submit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        modify.pass2.setText("777777");
        Screens.tap(modify.findViewById(R.id.submit));
        Waiter.until(() -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refusal the screen stays open, so the user can still go back and
        // verify.
        assertFalse(modify.isFinishing());
    }
}
