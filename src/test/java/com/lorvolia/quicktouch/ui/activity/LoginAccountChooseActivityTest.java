/*
 * Logs in a phone that owns two stores and walks through the store chooser. Session.login returns
 * the next intent, which must target the chooser. The chooser is built from that intent. Tapping
 * the second row must then set MyApplication.key, the saved user JSON and the isLogin flag, start
 * MainActivity, and store that store as the newest saved account.
 */
package com.lorvolia.quicktouch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.Session;
import com.lorvolia.quicktouch.Waiter;
import com.lorvolia.quicktouch.bean.LoginAccount;
import com.lorvolia.quicktouch.bean.User;
import com.lorvolia.quicktouch.greendao.OrderDbManager;
import com.lorvolia.quicktouch.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A phone that owns two stores: the store chooser, then the chosen store logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountChooseActivityTest {
    @Test
    public void chosenStoreIsLoggedInAndSaved() {
        // Session.login returns the intent the login would start. For a phone with several stores,
        // that intent targets the chooser rather than MainActivity.
        Intent next = Session.login("13800000001", "123456");
        assertEquals(LoginAccountChooseActivity.class.getName(), next.getComponent().getClassName());
        LoginAccountChooseActivity chooser = Robolectric.buildActivity(LoginAccountChooseActivity.class, next).setup().get();
        assertEquals(2, chooser.listview.getCount());
        // The list has no header, so child 1 is data row 1, the same position passed to
        // performItemClick below.
        TextView shop = chooser.listview.getChildAt(1).findViewById(R.id.shopName);
        assertEquals("川味小馆(二店)", shop.getText().toString());

        chooser.listview.performItemClick(chooser.listview.getChildAt(1), 1, 1);
        Waiter.until(chooser::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        // The key and the saved uid "2" both come from the store picked in row 1, not from the
        // first store.
        assertEquals("SK1002C4D9", MyApplication.key);
        User saved = JSON.parseObject(UserPrefs.getInstance().getString("userdata"), User.class);
        assertEquals("2", saved.getUid());
        assertEquals("123456", saved.getPass());
        assertTrue(UserPrefs.getInstance().getBoolean("isLogin"));
        // The assertion expects queryAllAccounts to return the most recent login first.
        LoginAccount newest = OrderDbManager.getInstance().queryAllAccounts().get(0);
        assertEquals("2", newest.getUid());
        assertEquals("川味小馆(二店)", newest.getName());
    }
}
