/*
 * Tests the settings screen's rows and the saved-account switcher. Saved login accounts stay in
 * OrderDbManager from one test to the next, so setUp deletes all of them, and the account counts
 * below are then made up only of this test's logins and inserts. The switcher tests check the
 * state each switch leaves behind: MyApplication.key, the stored phone and login flags, which
 * screen is started next and which screens are finishing.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Before
    public void setUp() {
        // Every saved account is removed, so the chooser's counts do not include logins from
        // earlier tests.
        for (LoginAccount account : OrderDbManager.getInstance().queryAllAccounts()) {
            OrderDbManager.getInstance().deleteAccount(account.getId());
        }
    }

    @Test
    public void sdkAndSignRowsOpenTheirOwnScreens() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = SettingsAndUpdateTest.settings(main);
        Screens.tap(settings.findViewById(R.id.sdk));
        SdkListActivity list = Screens.next(settings, SdkListActivity.class);
        assertEquals(1, list.listview.getCount());

        Screens.tap(settings.findViewById(R.id.sign));
        AlipaySignProductActivity product = Screens.next(settings, AlipaySignProductActivity.class);
        assertNotNull(Screens.text(product.getWindow().getDecorView(), "签约产品"));
    }

    @Test
    public void switchAccountLogsInTheSavedAccountAndClosesHome() throws Exception {
        // Logging in with a second account first leaves it saved, so the chooser lists two
        // accounts, with this earlier one at index 1.
        Session.login("13900000003", "123456");
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = SettingsAndUpdateTest.settings(main);
        Screens.tap(settings.findViewById(R.id.changeAccount));
        // The settings screen is already finishing once it has started the chooser.
        assertTrue(settings.isFinishing());
        SwitchLoginAccountActivity chooser = Screens.next(settings, SwitchLoginAccountActivity.class);
        assertEquals(2, chooser.listview.getCount());
        assertEquals("13900000003", chooser.accounts.get(1).getTel());

        chooser.listview.performItemClick(chooser.listview.getChildAt(1), 1, 1);
        Waiter.until(chooser::isFinishing);
        // The chosen account lands on TakeOutOrderActivity rather than the home screen, and the
        // old home screen is closed.
        assertEquals(TakeOutOrderActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SK1001R501", MyApplication.key);
        assertEquals("13900000003", UserPrefs.getInstance().getString("phone"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutOpensLoginAndClosesHome() throws Exception {
        MainActivity main = Session.open("13800000002", "654321");
        SettingActivity settings = SettingsAndUpdateTest.settings(main);
        Screens.tap(settings.findViewById(R.id.logout));
        // Logging out only takes effect after the confirmation dialog is accepted.
        Screens.confirm(settings, null);

        assertFalse(UserPrefs.getInstance().getBoolean("isLogin"));
        // userdata is cleared to an empty string rather than removed.
        assertEquals("", UserPrefs.getInstance().getString("userdata"));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchListClosesOnTheCurrentAccountAndDropsStaleOrDeletedRows() {
        Session.login("13800000002", "654321");
        // Two accounts are inserted straight into the database after the login. The first has a
        // password the server rejects, and the second is deleted by a long press below.
        OrderDbManager.getInstance().insertAccount(new LoginAccount(null, "4", "13900000003", "000000", "川味小馆"));
        OrderDbManager.getInstance().insertAccount(new LoginAccount(null, "1", "13800000001", "123456", "川味小馆"));
        SwitchLoginAccountActivity chooser = Robolectric.buildActivity(SwitchLoginAccountActivity.class).setup().get();
        assertEquals(3, chooser.accounts.size());

        // A failed login for a listed account removes it from the list and shows the server's
        // error as a toast.
        chooser.listview.performItemClick(chooser.listview.getChildAt(1), 1, 1);
        Waiter.until(() -> chooser.accounts.size() == 2);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // A long press that is then confirmed deletes the account from the list and from the
        // database, which the loop below checks.
        chooser.listview.getOnItemLongClickListener().onItemLongClick(chooser.listview, chooser.listview.getChildAt(0), 0, 0);
        Screens.confirm(chooser, null);
        assertEquals(1, chooser.accounts.size());
        assertEquals("13800000002", chooser.accounts.get(0).getTel());
        for (LoginAccount saved : OrderDbManager.getInstance().queryAllAccounts()) {
            assertFalse(saved.getTel().equals("13800000001"));
        }

        // Picking the account that is already logged in closes the chooser at once, with no wait,
        // and sets MyApplication.key.
        chooser.listview.performItemClick(chooser.listview.getChildAt(0), 0, 0);
        assertTrue(chooser.isFinishing());
        assertEquals("SK1001B2E8", MyApplication.key);
    }
}
