/*
 * Tests the login screen: the local empty-field check, server-side rejection, a successful login,
 * the saved-login drop-down, and the password and clear icons. setUp makes sure the backend is
 * running and deletes every saved login. The account counts asserted in each test therefore come
 * only from logins made inside that test.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.Backend;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The login screen: phone + password against the backend, and the drop-down of saved logins. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        // The backend must be running before any login call.
        Backend.ensure();
        // With every stored account removed, "exactly one account" below counts only this test's
        // logins.
        for (LoginAccount saved : OrderDbManager.getInstance().queryAllAccounts()) {
            OrderDbManager.getInstance().deleteAccount(saved.getId());
        }
    }

    /**
     * Fills both fields and taps the login button. Callers pass "" to trigger the empty-field
     * check.
     */
    private void tapLogin(LoginActivity login, String phone, String pass) {
        login.phone.setText(phone);
        login.pass.setText(pass);
        Screens.tap(login.findViewById(R.id.login));
    }

    @Test
    public void loginRefusesEmptyFieldsShowsServerErrorAndSavesTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The toast is read immediately, without a wait, so the empty-field refusal has to happen
        // synchronously and without any server call.
        tapLogin(login, "", "654321");
        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());

        tapLogin(login, "13800000002", "000000");
        // The wrong-password message comes back from the server asynchronously, so it is waited
        // for; the screen stays open.
        Waiter.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        tapLogin(login, "13800000002", "654321");
        Waiter.until(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("SK1001B2E8", MyApplication.key);
        User saved = JSON.parseObject(UserPrefs.getInstance().getString("userdata"), User.class);
        assertEquals("654321", saved.getPass());
        assertEquals("3", saved.getUid());
        assertTrue(UserPrefs.getInstance().getBoolean("isLogin"));
        List<LoginAccount> accounts = OrderDbManager.getInstance().queryAllAccounts();
        // Only one account is stored after one failed and one successful login, so a rejected
        // login saves nothing.
        assertEquals(1, accounts.size());
        assertEquals("13800000002", accounts.get(0).getTel());
        assertEquals("川味小馆", accounts.get(0).getName());
    }

    @Test
    public void savedLoginIsPickedFromTheDropDownOrDeleted() {
        // Two logins through Session fill the saved-account list, which makes the drop-down arrow
        // visible when the screen opens.
        Session.login("13800000002", "654321");
        Session.login("13900000003", "123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.down.getVisibility());
        // Checks for a real laid-out size, not just visibility, so the arrow can actually be
        // tapped.
        assertTrue(login.down.getWidth() > 0 && login.down.getHeight() > 0);

        Screens.tap(login.down);
        assertTrue(login.popupWindow.isShowing());
        // With the newest login first, row 1 is the earlier login. Picking it fills both fields
        // and closes the popup.
        login.popupList.performItemClick(login.popupList.getChildAt(1), 1, 1);
        assertEquals("13800000002", login.phone.getText().toString());
        assertEquals("654321", login.pass.getText().toString());
        assertFalse(login.popupWindow.isShowing());

        Screens.tap(login.down);
        // Row 0 is the newer login. Deleting it leaves only the earlier one, both in the database
        // and in the adapter.
        View delete = login.popupList.getChildAt(0).findViewById(R.id.delete);
        assertTrue(delete.getWidth() > 0 && delete.getHeight() > 0);
        delete.performClick();
        List<LoginAccount> accounts = OrderDbManager.getInstance().queryAllAccounts();
        assertEquals(1, accounts.size());
        assertEquals("13800000002", accounts.get(0).getTel());
        assertEquals(1, login.accountAdapter.getCount());
    }

    @Test
    public void eyeShowsAndHidesThePasswordAndCrossClearsThePhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both icons must be laid out with a non-zero width before they are tapped.
        assertTrue(login.ivSee.getWidth() > 0 && login.imgClear.getWidth() > 0);
        login.phone.setText("13800000002");
        // The first tap shows the password (HideReturnsTransformationMethod), and the second tap
        // masks it again.
        Screens.tap(login.ivSee);
        assertTrue(login.pass.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        Screens.tap(login.ivSee);
        assertTrue(login.pass.getTransformationMethod() instanceof PasswordTransformationMethod);
        Screens.tap(login.imgClear);
        assertEquals("", login.phone.getText().toString());
    }
}
