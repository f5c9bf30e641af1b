package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.ui.fragment.MimeFragment;
import com.lorvolia.quicktouch.util.PermissionGroups;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The start screen: consent, permissions, then the login screen or a silent login with the saved user. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() {
        Backend.ensure();
    }

    @Test
    public void firstStartAsksConsentAndPermissionsThenOpensLogin() {
        // With consent off and no saved login, the screen shows the policy dialog and, after
        // consent, goes to login instead of a silent login.
        UserPrefs.getInstance().putBoolean("privacy_policy", false);
        UserPrefs.getInstance().logout();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("《易餐通隐私政策》", ((TextView) dialog.findViewById(R.id.link)).getText().toString());
        // Confirming stores the consent flag and then starts the permission request.
        Screens.tap(dialog.findViewById(R.id.confirm));
        assertTrue(UserPrefs.getInstance().getBoolean("privacy_policy"));

        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(4, names.length);
        // Permissions are granted both in the application shadow and in the result handed back,
        // which carries the names and their grant results as the platform's request activity
        // returns them.
        shadowOf(splash.getApplication()).grantPermissions(names);
        int[] granted = new int[names.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Reruns the start screen with consent given and the common permissions granted, so both steps
     * are skipped and the saved-login decision alone picks the next screen. The helper waits for
     * the screen to finish and returns the intent it started.
     */
    private Intent restart() {
        UserPrefs.getInstance().putBoolean("privacy_policy", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroups.commonPermissions);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Waiter.until(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void savedUserLogsInSilentlyToMainOrRiderScreen() {
        Session.login("13800000002", "654321");
        Intent next = restart();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The silent login sets the shared key to store 1001's SafeKey, the same value as
        // Screens.KEY.
        assertEquals("SK1001B2E8", MyApplication.key);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // There are five pages; child 5 of the bottom group selects page 4, which holds the
        // MimeFragment.
        assertEquals(5, main.viewPager.getAdapter().getCount());
        main.baseRg.getChildAt(5).performClick();
        assertEquals(4, main.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().get(4) instanceof MimeFragment);

        // A saved login of another account makes the same restart open the take-out order screen
        // instead of the home screen.
        Session.login("13900000003", "123456");
        assertEquals(TakeOutOrderActivity.class.getName(), restart().getComponent().getClassName());
    }

    @Test
    public void declinedConsentOrAFailingSavedLoginEndsAtLogin() {
        UserPrefs.getInstance().putBoolean("privacy_policy", false);
        SplashActivity declined = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(declined.isFinishing());

        // A login flag with empty user data counts as a failed saved login: the screen opens login
        // with the please-log-in-again toast.
        UserPrefs.getInstance().putBoolean("isLogin", true);
        UserPrefs.getInstance().putString("userdata", "");
        assertEquals(LoginActivity.class.getName(), restart().getComponent().getClassName());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());

        Session.login("13800000002", "654321");
        User saved = JSON.parseObject(UserPrefs.getInstance().getString("userdata"), User.class);
        // A wrong password in the saved user makes the silent login fail at the server. Login then
        // opens with the login-error toast, and the login flag is cleared.
        saved.setPass("000000");
        UserPrefs.getInstance().putString("userdata", JSON.toJSONString(saved));
        assertEquals(LoginActivity.class.getName(), restart().getComponent().getClassName());
        assertEquals("登录异常，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.getInstance().getBoolean("isLogin"));
    }

    @Test
    public void anUncaughtExceptionOpensTheCrashScreenWhichUploadsItsTrace() {
        Session.login("13800000002", "654321");
        Throwable[] handedOn = new Throwable[1];
        // Replaces the handler the app passes crashes on to, so the test can capture the forwarded
        // exception.
        MyApplication.instance.defaultHandler = (thread, e) -> handedOn[0] = e;
        IllegalStateException crash = new IllegalStateException("订单状态未知");
        // Calls the installed default handler. The assertions show that it both forwards the
        // exception and starts CrashActivity.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, handedOn[0]);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), next.getComponent().getClassName());
        // The crash screen is started from the application context, so it carries the new-task
        // flag.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Robolectric.buildActivity(CrashActivity.class, next).setup();
        // Building the crash screen makes it upload the trace. The wait holds until the backend's
        // crashReports collection has a record whose data contains the exception's class and
        // message.
        Waiter.until(() -> Backend.server().records("crashReports").stream()
                .anyMatch(r -> r.getString("data").contains("java.lang.IllegalStateException: 订单状态未知")));
    }
}
